/*
 * Shows one exercise row from the exercises table, looked up by the "exercise_id" argument. A
 * title matching the exercise's type heads the view, followed by its HTML explanation. A picture
 * area is either hidden, shows one drawable or alternates two drawables. When the dark theme
 * preference is set, the drawables are colour-inverted. Two preferences can hide the explanation
 * and the picture. The action text below the picture gets a click listener carrying the exercise's
 * video URL.
 */
package com.lanrabex.app;

import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import prefs.PreferenceUtils;

public class ExerciseDetailFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout for this fragment
        View view = inflater.inflate(R.layout.exercisedetailview,
                container, false);
        WorkoutDatabase database = WorkoutDatabase.getInstance(getActivity());
        // The fragment must be created with an arguments bundle holding "exercise_id"; with no
        // bundle, getArguments returns null and this line throws.
        final long exerciseId = getArguments().getLong("exercise_id");
        Cursor c;
        // The db handle is read immediately after this call, so the open must come first.
        database.openWritableDatabase();
        c = database.db
                .rawQuery("SELECT * FROM exercises WHERE id = " + exerciseId,
                        null);
        // With no matching row, only the cursor close and the hidden cancel button below take
        // effect. Title, explanation, picture and click listener keep their layout defaults.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            String explanation = c.getString(c
                    .getColumnIndexOrThrow("explanation"));
            String videoUrl = c.getString(c
                    .getColumnIndexOrThrow("exercise_video"));
            String pic1 = c
                    .getString(c.getColumnIndexOrThrow("exercise_pic1"));
            String pic2 = c
                    .getString(c.getColumnIndexOrThrow("exercise_pic2"));
            int type = c.getInt(c.getColumnIndexOrThrow("type"));
            int pictureType = c.getInt(c.getColumnIndexOrThrow("picturetype"));
            // Update title bar
            TextView textViewTitle = (TextView) view
                    .findViewById(R.id.textViewTitle);
            // Types 0 and 8 share the weights title; any type not listed here leaves the title
            // text as the layout set it.
            switch (type) {
                case 0:
                case 8:
                    textViewTitle.setText(getResources().getString(
                            R.string.menu_add_weights));
                    break;

                case 1:
                    textViewTitle.setText(getResources().getString(
                            R.string.menu_add_reps));
                    break;

                case 2:
                    textViewTitle.setText(getResources().getString(
                            R.string.menu_add_timed));
                    break;

                case 3:
                    textViewTitle.setText(getResources().getString(
                            R.string.menu_add_cardio_time));
                    break;

                case 4:
                    textViewTitle.setText(getResources().getString(
                            R.string.menu_add_timed_weights));
                    break;

                case 5:
                    textViewTitle.setText(getResources().getString(
                            R.string.menu_add_assisted));
                    break;

                case 6:
                    textViewTitle.setText(getResources().getString(
                            R.string.menu_add_assisted_timed));
                    break;
            }
            // Description

            TextView textViewExplanation = (TextView) view
                    .findViewById(R.id.textViewExplanation);

            // The explanation column holds HTML markup, so it is parsed into styled text rather
            // than shown raw.
            textViewExplanation.setText(Html.fromHtml(explanation));

            final ImageView exercisePic = (ImageView) view
                    .findViewById(R.id.exercisePic);

            // Hide description or not
            boolean displayDescription = PreferenceUtils
                    .getPreferences(getContext()).getBoolean(
                    "display_description", true);
            // Both display preferences default to true, so a device that never saved them shows
            // the description and the picture.
            if (!displayDescription)
                textViewExplanation.setVisibility(View.GONE);

            // Show picture or not
            boolean displayPicture = PreferenceUtils
                    .getPreferences(getContext()).getBoolean(
                    "display_picture", true);
            if (!displayPicture) {
                exercisePic.setVisibility(View.GONE);
            } else {
                // Inverted color matrix for night mode
                float[] mNegativeColor = new float[]{-1.0f, 0, 0, 0, 255, // R
                        0, -1.0f, 0, 0, 255, // G
                        0, 0, -1.0f, 0, 255, // B
                        0, 0, 0, 1.0f, 0 // A
                };

                // -1 hides the picture, 0 animates two frames, and 1 shows one still image. Any
                // other value leaves the ImageView as the layout defines it.
                switch (pictureType) {
                    case -1: // No picture
                        exercisePic.setVisibility(View.GONE);
                        break;
                    case 0:
                        AnimationDrawable holderAnimation = new AnimationDrawable();
                        // Not one-shot, so the two frames repeat for as long as the view shows
                        // them.
                        holderAnimation.setOneShot(false);
                        // getIdentifier returns 0 when no drawable has the stored name, and
                        // getDrawable then throws Resources.NotFoundException.
                        Drawable pic1Drawable = getResources().getDrawable(
                                getResources().getIdentifier(pic1, "drawable",
                                        getActivity().getPackageName()));
                        Drawable pic2Drawable = getResources().getDrawable(
                                getResources().getIdentifier(pic2, "drawable",
                                        getActivity().getPackageName()));
                        if (WorkoutView.getPrefBoolean(getContext(), "theme_dark")) {
                            pic1Drawable.setColorFilter(new ColorMatrixColorFilter(
                                    mNegativeColor));
                            pic2Drawable.setColorFilter(new ColorMatrixColorFilter(
                                    mNegativeColor));
                        }

                        // Each frame stays 700 ms, so one full cycle of both pictures takes 1.4
                        // seconds.
                        holderAnimation.addFrame(pic1Drawable, 700);
                        holderAnimation.addFrame(pic2Drawable, 700);

                        exercisePic.setImageDrawable(holderAnimation);
                        // Making the drawable visible with restart=true resets it to its first
                        // frame before start() runs the loop.
                        holderAnimation.setVisible(true, true);
                        holderAnimation.start();
                        break;
                    case 1:
                        exercisePic.setVisibility(View.VISIBLE);
                        Drawable holderAnimationOne = getResources().getDrawable(
                                getResources().getIdentifier(pic1, "drawable",
                                        getActivity().getPackageName()));
                        if (WorkoutView.getPrefBoolean(getActivity(), "theme_dark")) {
                            holderAnimationOne
                                    .setColorFilter(new ColorMatrixColorFilter(
                                            mNegativeColor));
                        }
                        exercisePic.setImageDrawable(holderAnimationOne);
                        break;
                }
            }

            // What to do when picture is clicked

            final TextView actionWithExercisePic = (TextView) view
                    .findViewById(R.id.actionWithExercisePic);
            // Mode 7 selects this listener's behaviour; the fragment and the exercise's video URL
            // are handed over with it.
            actionWithExercisePic
                    .setOnClickListener(new ActionClickListener(7, this, videoUrl));
        }
        // The cursor is closed whether or not a row was found.
        if (c != null) {
            c.close();
        }
        // Hide the cancel button
        Button ok = (Button) view.findViewById(R.id.buttonCancel);
        // The cancel button is hidden in every case, including when no exercise row matched.
        ok.setVisibility(View.GONE);

        return view;
    }
}
