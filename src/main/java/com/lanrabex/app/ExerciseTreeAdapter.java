/*
 * Adapts a two-level list: group rows show exercise names from the cursor given at construction,
 * and each group's children come from a per-exercise query on the activity's database. Child rows
 * render the explanation as HTML and attach handlers for doing the exercise, editing it, viewing
 * its history and watching its video. Each child shows no picture, a static picture or a looping
 * two-frame animation. In dark theme the pictures are drawn through a color-inverting filter.
 */
package com.lanrabex.app;

import android.content.Context;
import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorTreeAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ExerciseTreeAdapter extends CursorTreeAdapter
{
	public final Cursor cursor;
	/**
	 * Supplies the database for child queries, and the resources and package name for picture
	 * lookups.
	 */
	public final ExercisesListActivity activity;

	public ExerciseTreeAdapter(final ExercisesListActivity activity, Cursor cursor, Context context)
	{
		super(cursor, context);
		this.activity = activity;
		this.cursor = cursor;
		final LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final Cursor getChildrenCursor(Cursor groupCursor)
	{
		// The group cursor must have an "id" column, or getColumnIndexOrThrow throws; its value
		// selects the rows shown as this group's children.
		long exerciseId = groupCursor.getLong(groupCursor.getColumnIndexOrThrow("id"));
		Cursor explanationCursor = activity.database.getExerciseById(exerciseId);
		// An empty result makes moveToFirst return false, and the group then has no children to
		// show.
		explanationCursor.moveToFirst();
		return explanationCursor;
	}

	@Override
	public final void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild)
	{
		ImageView imageView = view.findViewById(R.id.exercise_image);
		TextView exerciseName = view.findViewById(R.id.exercisename);
		String YouTubeUrl = cursor.getString(cursor.getColumnIndexOrThrow("exercise_video"));
		TextView watchVideo = view.findViewById(R.id.watchvideo);
		TextView editExercise = view.findViewById(R.id.edit_explanation);
		TextView showHistory = view.findViewById(R.id.showhistory);
		TextView doExercise = view.findViewById(R.id.doexercise);
		// The "_id" value identifies the row for the do, history and edit handlers; the video
		// handler gets only the URL.
		long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
		String exercisename = cursor.getString(cursor.getColumnIndexOrThrow("exercise_name"));
		doExercise.setOnClickListener(new ExerciseClickListener(context, exercisename, rowId));
		showHistory.setOnClickListener(new ClickHandler(this, rowId, 1));
		editExercise.setOnClickListener(new ExerciseClickListener(this, context, rowId, 3));
		watchVideo.setOnClickListener(new ActionClickListener(9, this, YouTubeUrl));
		exerciseName.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndexOrThrow("explanation"))));
		String PictureName1 = cursor.getString(cursor.getColumnIndexOrThrow("exercise_pic1"));
		String PictureName2 = cursor.getString(cursor.getColumnIndexOrThrow("exercise_pic2"));
		int pictureType = cursor.getInt(cursor.getColumnIndexOrThrow("picturetype"));
		// This color matrix maps each RGB channel c to 255 − c and keeps alpha, so a red of 200
		// becomes 55.
		float[] invertmat = new float[]{
				-1.0f, 0, 0, 0, 255,
				0, -1.0f, 0, 0, 255,
				0, 0, -1.0f, 0, 255,
				0, 0, 0, 1.0f, 0};
		// -1: no picture, 1: static picture, 0: two-frame animation
		switch (pictureType)
		{
			// Values other than -1, 0 and 1 match no case and leave the image view as it is.
			case -1:
				imageView.setVisibility(View.GONE);
				break;

			case 1:
				imageView.setVisibility(View.VISIBLE);
				// If the name matches no drawable, getIdentifier returns 0 and getDrawable throws.
				Drawable olddrawable1 = activity.getResources().getDrawable(activity.getResources().getIdentifier(PictureName1, "drawable", activity.getPackageName()));
				if (WorkoutView.getPrefBoolean(context, "theme_dark"))
				{
					olddrawable1.setColorFilter(new ColorMatrixColorFilter(invertmat));
				}
				imageView.setImageDrawable(olddrawable1);
				break;

			case 0:
				imageView.setVisibility(View.VISIBLE);

				AnimationDrawable animationDrawable = new AnimationDrawable();
				// The animation is not one-shot, so the two 700 ms frames alternate in a 1400 ms
				// cycle.
				animationDrawable.setOneShot(false);
				Drawable olddrawable = activity.getResources().getDrawable(activity.getResources().getIdentifier(PictureName1, "drawable", activity.getPackageName()));
				Drawable olddrawable2 = activity.getResources().getDrawable(activity.getResources().getIdentifier(PictureName2, "drawable", activity.getPackageName()));
				if (WorkoutView.getPrefBoolean(context, "theme_dark"))
				{
					olddrawable.setColorFilter(new ColorMatrixColorFilter(invertmat));
					olddrawable2.setColorFilter(new ColorMatrixColorFilter(invertmat));
				}
				animationDrawable.addFrame(olddrawable, 700);
				animationDrawable.addFrame(olddrawable2, 700);
				imageView.setImageDrawable(animationDrawable);
				// With restart set to true, setVisible resets the animation to its first frame
				// before start() runs it.
				animationDrawable.setVisible(true, true);
				animationDrawable.start();
		}
	}

	@Override
	public final View newChildView(Context context, Cursor cursor, boolean isLastChild, ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is false because the parent only supplies layout params and the adapter
		// adds the view itself.
		return inflater.inflate(R.layout.exercise_item, parent, false);
	}

	@Override
	public final void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded)
	{
		TextView categoryName = view.findViewById(R.id.categoryname);
		// Group rows read "exercise_name" from the group cursor.
		categoryName.setText(cursor.getString(cursor.getColumnIndexOrThrow("exercise_name")));
	}

	@Override
	public final View newGroupView(Context context, Cursor cursor, boolean isExpanded, ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		return inflater.inflate(R.layout.category_item, parent, false);
	}
}
