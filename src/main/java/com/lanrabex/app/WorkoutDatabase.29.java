package com.lanrabex.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import util.AppLog;

public final class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Static, so it is shared by every instance. populateInitialData reads every name and
     * explanation through it, so it must be set before that call. If it is still null, the first
     * string lookup throws NullPointerException and nothing is inserted.
     */
    public static Context context;

    // Fills the exercise catalogue and seeds the built-in programs.
    public final void populateInitialData(SQLiteDatabase database) {
        // Each exercise is one ContentValues map inserted into "exercises". Keys are column names,
        // so the order of the put calls does not matter, and it varies from block to block. In
        // every row of this method, picturetype matches the pictures given: 0 with both
        // exercise_pic1 and exercise_pic2, 1 with exercise_pic1 only, and -1 with neither. Keep
        // that pairing when adding a row.
        ContentValues contentValues_frontdumbbellraise = new ContentValues();
        // getString throws Resources.NotFoundException for an unknown id, which also stops the
        // seeding at this row.
        contentValues_frontdumbbellraise.put("exercise_name", context.getResources().getString(R.string.frontdumbbellraise));
        contentValues_frontdumbbellraise.put("explanation", context.getResources().getString(R.string.frontdumbbellraise_explanation));
        // The video column stores the full watch address as plain text.
        contentValues_frontdumbbellraise.put("exercise_video", "https://www.youtube.com/watch?v=gzDawZwDC6Y");
        contentValues_frontdumbbellraise.put("exercise_pic1", "frontdumbbellraise1");
        contentValues_frontdumbbellraise.put("exercise_pic2", "frontdumbbellraise2");
        contentValues_frontdumbbellraise.put("picturetype",0);
        // Across this method, type takes the values 0, 1, 2, 4, 5 and 6, and target_body only 0 or
        // 1.
        contentValues_frontdumbbellraise.put("type", 1);
        contentValues_frontdumbbellraise.put("target_body", 1);
        // insertOrThrow raises SQLException rather than returning -1. One rejected row therefore
        // ends the method, and every later exercise and program is left out.
        database.insertOrThrow("exercises", null, contentValues_frontdumbbellraise);
        ContentValues contentValues_Squat = new ContentValues();
        contentValues_Squat.put("exercise_name", context.getResources().getString(R.string.squat));
        contentValues_Squat.put("explanation",context.getResources().getString(R.string.squat_description));
        contentValues_Squat.put("exercise_video","https://www.youtube.com/watch?v=bs_Ej32IYgo");
        contentValues_Squat.put("exercise_pic1", "squat1");
        contentValues_Squat.put("exercise_pic2", "squat2");
        contentValues_Squat.put("picturetype",0);
        contentValues_Squat.put("type", 0);
        contentValues_Squat.put("target_body", 0);
        database.insertOrThrow("exercises", null, contentValues_Squat);

        ContentValues contentValues_shoulder_pressing = new ContentValues();
        contentValues_shoulder_pressing.put("exercise_name", context.getResources().getString(R.string.shoulderpress));
        contentValues_shoulder_pressing.put("explanation",context.getResources().getString(R.string.shoulderpress_description));
        contentValues_shoulder_pressing.put("exercise_video", "https://www.youtube.com/watch?v=wol7Hko8RhY");
        contentValues_shoulder_pressing.put("exercise_pic1","shoulderpress1");
        contentValues_shoulder_pressing.put("exercise_pic2","shoulderpress2");
        contentValues_shoulder_pressing.put("picturetype",0);
        contentValues_shoulder_pressing.put("type", 0);
        contentValues_shoulder_pressing.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_shoulder_pressing);

        ContentValues contentValues_Dead_lift = new ContentValues();
        contentValues_Dead_lift.put("exercise_name", context.getResources().getString(R.string.deadlift));
        contentValues_Dead_lift.put("explanation",context.getResources().getString(R.string.deadlift_description));
        contentValues_Dead_lift.put("exercise_video", "https://www.youtube.com/watch?v=Y1IGeJEXpF4");
        contentValues_Dead_lift.put("exercise_pic1","deadlift");
        contentValues_Dead_lift.put("exercise_pic2","deadlift2");
        contentValues_Dead_lift.put("picturetype",0);
        contentValues_Dead_lift.put("type", 0);
        contentValues_Dead_lift.put("target_body", 0);
        database.insertOrThrow("exercises", null, contentValues_Dead_lift);


        ContentValues contentValues_barbell_bench_press = new ContentValues();
        contentValues_barbell_bench_press.put("exercise_name", context.getResources().getString(R.string.benchpress));
        contentValues_barbell_bench_press.put("explanation", context.getResources().getString(R.string.benchpress_descripton));
        contentValues_barbell_bench_press.put("exercise_video", "https://www.youtube.com/watch?v=BYKScL2sgCs");
        contentValues_barbell_bench_press.put("exercise_pic1","benchpress");
        contentValues_barbell_bench_press.put("exercise_pic2","benchpress2");
        contentValues_barbell_bench_press.put("picturetype",0);
        contentValues_barbell_bench_press.put("type", 0);
        contentValues_barbell_bench_press.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_barbell_bench_press);

        ContentValues contentValues_barbell_row = new ContentValues();
        contentValues_barbell_row.put("exercise_name", context.getResources().getString(R.string.barbellrow));
        contentValues_barbell_row.put("explanation",context.getResources().getString(R.string.barbellrow_description));
        contentValues_barbell_row.put("exercise_video", "https://www.youtube.com/watch?v=G8l_8chR5BE");
        contentValues_barbell_row.put("exercise_pic1","barbellrow");
        contentValues_barbell_row.put("exercise_pic2","barbellrow2");
        contentValues_barbell_row.put("picturetype",0);
        contentValues_barbell_row.put("type", 0);
        contentValues_barbell_row.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_barbell_row);

        // This is a separate row from the barbell row above, with its own strings and pictures and
        // type 1.
        ContentValues contentValues_rows = new ContentValues();
        contentValues_rows.put("exercise_name", context.getResources().getString(R.string.rows));
        contentValues_rows.put("explanation",context.getResources().getString(R.string.rows_description));
        contentValues_rows.put("type", 1);
        contentValues_rows.put("exercise_video", "https://www.youtube.com/watch?v=pYcpY20QaE8");
        contentValues_rows.put("exercise_pic1","rows");
        contentValues_rows.put("exercise_pic2","rows2");
        contentValues_rows.put("picturetype",0);
        contentValues_rows.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_rows);

        // Despite the variable name, this row holds the chin-up strings. The pull-up row is
        // contentValues_pullups_BW further down.
        ContentValues contentValues_pullups = new ContentValues();
        contentValues_pullups.put("exercise_name", context.getResources().getString(R.string.chinups));
        contentValues_pullups.put("explanation",context.getResources().getString(R.string.chinups_description));
        contentValues_pullups.put("exercise_video", "https://www.youtube.com/watch?v=QAuDYzEw_Js");
        contentValues_pullups.put("exercise_pic1","chinups");
        contentValues_pullups.put("exercise_pic2","chinups2");
        contentValues_pullups.put("picturetype",0);
        contentValues_pullups.put("type", 2);
        contentValues_pullups.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_pullups);

        ContentValues contentValues_curls = new ContentValues();
        contentValues_curls.put("exercise_name", context.getResources().getString(R.string.curls));
        contentValues_curls.put("explanation",context.getResources().getString(R.string.curls_description));
        contentValues_curls.put("exercise_video", "https://www.youtube.com/watch?v=ykJmrZ5v0Oo");
        contentValues_curls.put("exercise_pic1","curls1");
        contentValues_curls.put("exercise_pic2","curls2");
        contentValues_curls.put("picturetype",0);
        contentValues_curls.put("target_body", 1);
        contentValues_curls.put("type", 0);
        database.insertOrThrow("exercises", null, contentValues_curls);

        ContentValues contentValues_dips = new ContentValues();
        contentValues_dips.put("exercise_name", context.getResources().getString(R.string.dips));
        contentValues_dips.put("explanation",context.getResources().getString(R.string.dips_description));
        contentValues_dips.put("exercise_video", "https://www.youtube.com/watch?v=wjUmnZH528Y");
        contentValues_dips.put("exercise_pic1","dips1");
        contentValues_dips.put("exercise_pic2","dips2");
        contentValues_dips.put("picturetype",0);
        contentValues_dips.put("target_body", 1);
        contentValues_dips.put("type", 2);
        database.insertOrThrow("exercises", null, contentValues_dips);

        ContentValues contentValues_close_grip_bench_press = new ContentValues();
        contentValues_close_grip_bench_press.put("exercise_name", context.getResources().getString(R.string.closegripbenchpress));
        contentValues_close_grip_bench_press.put("explanation",context.getResources().getString(R.string.closegripbenchpress_description));
        contentValues_close_grip_bench_press.put("exercise_video", "https://www.youtube.com/watch?v=wxVRe9pmJdk");
        contentValues_close_grip_bench_press.put("exercise_pic1","closegripbenchpress");
        contentValues_close_grip_bench_press.put("exercise_pic2","closegripbenchpress2");
        contentValues_close_grip_bench_press.put("picturetype",0);
        contentValues_close_grip_bench_press.put("target_body", 1);
        contentValues_close_grip_bench_press.put("type", 0);
        database.insertOrThrow("exercises", null, contentValues_close_grip_bench_press);

        ContentValues contentValues_legpress = new ContentValues();
        contentValues_legpress.put("exercise_name", context.getResources().getString(R.string.legpress));
        contentValues_legpress.put("explanation",context.getResources().getString(R.string.legpress_description));
        contentValues_legpress.put("exercise_video", "https://www.youtube.com/watch?v=akSESUYxWsk");
        contentValues_legpress.put("exercise_pic1","legpress");
        contentValues_legpress.put("exercise_pic2","legpress2");
        contentValues_legpress.put("picturetype",0);
        contentValues_legpress.put("target_body", 0);
        contentValues_legpress.put("type", 4);
        database.insertOrThrow("exercises", null, contentValues_legpress);

        ContentValues contentValues_calves = new ContentValues();
        contentValues_calves.put("exercise_name", context.getResources().getString(R.string.calfraises));
        contentValues_calves.put("explanation",context.getResources().getString(R.string.calfraises_description));
        contentValues_calves.put("exercise_video", "https://www.youtube.com/watch?v=3UWi44yN-wM");
        contentValues_calves.put("exercise_pic1","calfraises1");
        contentValues_calves.put("exercise_pic2","calfraises2");
        contentValues_calves.put("picturetype",0);
        contentValues_calves.put("type", 4);
        contentValues_calves.put("target_body", 0);
        database.insertOrThrow("exercises", null, contentValues_calves);

        ContentValues contentValues_pullups_BW = new ContentValues();
        contentValues_pullups_BW.put("exercise_name", context.getResources().getString(R.string.pullups));
        contentValues_pullups_BW.put("explanation",context.getResources().getString(R.string.pullups_description));
        contentValues_pullups_BW.put("exercise_video", "https://www.youtube.com/watch?v=e0szBHg40iQ");
        contentValues_pullups_BW.put("exercise_pic1","pullups");
        contentValues_pullups_BW.put("exercise_pic2","pullups2");
        contentValues_pullups_BW.put("picturetype",0);
        contentValues_pullups_BW.put("target_body", 1);
        contentValues_pullups_BW.put("type", 2);
        database.insertOrThrow("exercises", null, contentValues_pullups_BW);

        // No picture columns are set, hence picturetype -1.
        ContentValues contentValues_pushups = new ContentValues();
        contentValues_pushups.put("exercise_name", context.getResources().getString(R.string.pushups));
        contentValues_pushups.put("explanation",context.getResources().getString(R.string.pushups_description));
        contentValues_pushups.put("exercise_video", "https://www.youtube.com/watch?v=gn_lyS02wFw");
        contentValues_pushups.put("picturetype",-1);
        contentValues_pushups.put("type", 0);
        contentValues_pushups.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_pushups);

        ContentValues contentValues_dumbellpress_flat = new ContentValues();
        contentValues_dumbellpress_flat.put("exercise_name", context.getResources().getString(R.string.dumbellpress_flat));
        contentValues_dumbellpress_flat.put("explanation",context.getResources().getString(R.string.dumbellpress_flat_description));
        contentValues_dumbellpress_flat.put("exercise_video", "https://www.youtube.com/watch?v=MciZvX7gHvY");
        contentValues_dumbellpress_flat.put("exercise_pic1","dumbellpressxyz");
        contentValues_dumbellpress_flat.put("exercise_pic2","dumbellpressxyz2");
        contentValues_dumbellpress_flat.put("picturetype",0);
        contentValues_dumbellpress_flat.put("target_body", 1);
        contentValues_dumbellpress_flat.put("type", 1);
        database.insertOrThrow("exercises", null, contentValues_dumbellpress_flat);

        ContentValues contentValues_shoulderpress_seated = new ContentValues();
        contentValues_shoulderpress_seated.put("exercise_name", context.getResources().getString(R.string.seatedshoulderpress));
        contentValues_shoulderpress_seated.put("explanation", context.getResources().getString(R.string.seatedshoulderpress_description));
        contentValues_shoulderpress_seated.put("type", 1);
        contentValues_shoulderpress_seated.put("exercise_video","https://www.youtube.com/watch?v=b5JzUH8gsOg");
        contentValues_shoulderpress_seated.put("exercise_pic1","seatedshoulderpress");
        contentValues_shoulderpress_seated.put("exercise_pic2","seatedshoulderpress2");
        contentValues_shoulderpress_seated.put("target_body", 1);
        contentValues_shoulderpress_seated.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_shoulderpress_seated);

        ContentValues contentValues_skull_crusher = new ContentValues();
        contentValues_skull_crusher.put("exercise_name", context.getResources().getString(R.string.skullcrusher));
        contentValues_skull_crusher.put("explanation", context.getResources().getString(R.string.skullcrusher_description));
        contentValues_skull_crusher.put("type", 5);
        contentValues_skull_crusher.put("exercise_video","https://www.youtube.com/watch?v=lcmxokwc3ag");
        contentValues_skull_crusher.put("exercise_pic1","skullcrushers");
        contentValues_skull_crusher.put("exercise_pic2","skullcrushers2");
        contentValues_skull_crusher.put("target_body", 1);
        contentValues_skull_crusher.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_skull_crusher);


        ContentValues contentValues_hacksquat = new ContentValues();
        contentValues_hacksquat.put("exercise_name", context.getResources().getString(R.string.hacksquat));
        contentValues_hacksquat.put("explanation", context.getResources().getString(R.string.hacksquat_description));
        contentValues_hacksquat.put("type", 0);
        contentValues_hacksquat.put("exercise_video","https://www.youtube.com/watch?v=uKlji_w9CzM");
        contentValues_hacksquat.put("exercise_pic1","hacksquat");
        contentValues_hacksquat.put("exercise_pic2","hacksquat2");
        contentValues_hacksquat.put("target_body", 0);
        contentValues_hacksquat.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_hacksquat);

        ContentValues contentValues_leggeddeadlift = new ContentValues();
        contentValues_leggeddeadlift.put("exercise_name", context.getResources().getString(R.string.leggeddeadlift));
        contentValues_leggeddeadlift.put("explanation", context.getResources().getString(R.string.leggeddeadlift_description));
        contentValues_leggeddeadlift.put("type", 0);
        contentValues_leggeddeadlift.put("exercise_video","https://www.youtube.com/watch?v=AH7gaaT_tU8");
        contentValues_leggeddeadlift.put("exercise_pic1","leggeddeadlift");
        contentValues_leggeddeadlift.put("exercise_pic2","leggeddeadlift2");
        contentValues_leggeddeadlift.put("picturetype",0);
        contentValues_leggeddeadlift.put("target_body", 0);
        database.insertOrThrow("exercises", null, contentValues_leggeddeadlift);

        ContentValues contentValues_legcurls = new ContentValues();
        contentValues_legcurls.put("exercise_name", context.getResources().getString(R.string.legcurls));
        contentValues_legcurls.put("explanation", context.getResources().getString(R.string.legcurls_description));
        contentValues_legcurls.put("type",4);
        contentValues_legcurls.put("exercise_video","https://www.youtube.com/watch?v=1Tq3QdYUuHs");
        contentValues_legcurls.put("exercise_pic1","legcurls");
        contentValues_legcurls.put("exercise_pic2","legcurls2");
        contentValues_legcurls.put("target_body", 0);
        contentValues_legcurls.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_legcurls);

        ContentValues contentValues_standingcalfraises = new ContentValues();
        contentValues_standingcalfraises.put("exercise_name", context.getResources().getString(R.string.standingcalfraises));
        contentValues_standingcalfraises.put("explanation", context.getResources().getString(R.string.standingcalfraises_description));
        contentValues_standingcalfraises.put("type",4);
        contentValues_standingcalfraises.put("exercise_video","https://www.youtube.com/watch?v=Gti0nc0E2jI");
        contentValues_standingcalfraises.put("exercise_pic1","standingcalfraises");
        contentValues_standingcalfraises.put("exercise_pic2","standingcalfraises2");
        contentValues_standingcalfraises.put("target_body", 0);
        contentValues_standingcalfraises.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_standingcalfraises);

        // Despite the variable name, this is the seated calf raise. It reuses the calfraises1 and
        // calfraises2 pictures of the calf raise row above.
        ContentValues contentValues_calfraises = new ContentValues();
        contentValues_calfraises.put("exercise_name", context.getResources().getString(R.string.seatedcalfraises));
        contentValues_calfraises.put("explanation", context.getResources().getString(R.string.seatedcalfraises_description));
        contentValues_calfraises.put("type",4);
        contentValues_calfraises.put("exercise_video","https://www.youtube.com/watch?v=cTDb06WfDf8");
        contentValues_calfraises.put("exercise_pic1","calfraises1");
        contentValues_calfraises.put("exercise_pic2","calfraises2");
        contentValues_calfraises.put("target_body", 0);
        contentValues_calfraises.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_calfraises);

        ContentValues contentValues_seatedcablerow = new ContentValues();
        contentValues_seatedcablerow.put("exercise_name", context.getResources().getString(R.string.seatedcablerow));
        contentValues_seatedcablerow.put("explanation", context.getResources().getString(R.string.seatedcablerow_description));
        contentValues_seatedcablerow.put("type",4);
        contentValues_seatedcablerow.put("exercise_video","https://www.youtube.com/watch?v=K225yXkDiqo");
        contentValues_seatedcablerow.put("exercise_pic1","seatedcablerow");
        contentValues_seatedcablerow.put("exercise_pic2","seatedcablerow2");
        contentValues_seatedcablerow.put("target_body", 1);
        contentValues_seatedcablerow.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_seatedcablerow);

        ContentValues contentValues_closegrip = new ContentValues();
        contentValues_closegrip.put("exercise_name", context.getResources().getString(R.string.closegrip));
        contentValues_closegrip.put("explanation", context.getResources().getString(R.string.closegrip_description));
        contentValues_closegrip.put("type",4);
        contentValues_closegrip.put("exercise_video","https://www.youtube.com/watch?v=ecRF8ERf2q4");
        contentValues_closegrip.put("exercise_pic1","closegrip");
        contentValues_closegrip.put("exercise_pic2","closegrip2");
        contentValues_closegrip.put("target_body", 1);
        contentValues_closegrip.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_closegrip);

        ContentValues contentValues_uprightrow = new ContentValues();
        contentValues_uprightrow.put("exercise_name", context.getResources().getString(R.string.uprightrow));
        contentValues_uprightrow.put("explanation", context.getResources().getString(R.string.uprightrow_description));
        contentValues_uprightrow.put("type",0);
        contentValues_uprightrow.put("exercise_video","https://www.youtube.com/watch?v=nIJGvsdNtFE");
        contentValues_uprightrow.put("exercise_pic1","uprightrow");
        contentValues_uprightrow.put("exercise_pic2","uprightrow2");
        contentValues_uprightrow.put("target_body", 1);
        contentValues_uprightrow.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_uprightrow);

        ContentValues contentValues_sidelateralraises = new ContentValues();
        contentValues_sidelateralraises.put("exercise_name", context.getResources().getString(R.string.sidelateralraises));
        contentValues_sidelateralraises.put("explanation", context.getResources().getString(R.string.sidelateralraises_description));
        contentValues_sidelateralraises.put("type",1);
        contentValues_sidelateralraises.put("exercise_video","https://www.youtube.com/watch?v=zpUTA5i16kA");
        contentValues_sidelateralraises.put("exercise_pic1","sidelateralraises");
        contentValues_sidelateralraises.put("exercise_pic2","sidelateralraises2");
        contentValues_sidelateralraises.put("target_body", 1);
        contentValues_sidelateralraises.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_sidelateralraises);

        ContentValues contentValues_legextension = new ContentValues();
        contentValues_legextension.put("exercise_name", context.getResources().getString(R.string.legextension));
        contentValues_legextension.put("explanation", context.getResources().getString(R.string.legextension_description));
        contentValues_legextension.put("type",4);
        contentValues_legextension.put("exercise_video","https://www.youtube.com/watch?v=WmtNHBFYNSc");
        contentValues_legextension.put("exercise_pic1","legextension");
        contentValues_legextension.put("exercise_pic2","legextension2");
        contentValues_legextension.put("target_body", 0);
        contentValues_legextension.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_legextension);

        ContentValues contentValues_romaniandeadlift = new ContentValues();
        contentValues_romaniandeadlift.put("exercise_name", context.getResources().getString(R.string.romaniandeadlift));
        contentValues_romaniandeadlift.put("explanation", context.getResources().getString(R.string.romaniandeadlift_description));
        contentValues_romaniandeadlift.put("type",0);
        contentValues_romaniandeadlift.put("exercise_video","https://www.youtube.com/watch?v=2SHsk9AzdjA");
        contentValues_romaniandeadlift.put("exercise_pic1","romaniandeadlift");
        contentValues_romaniandeadlift.put("exercise_pic2","romaniandeadlift2");
        contentValues_romaniandeadlift.put("target_body", 0);
        contentValues_romaniandeadlift.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_romaniandeadlift);

        ContentValues contentValues_lyinglegcurl = new ContentValues();
        contentValues_lyinglegcurl.put("exercise_name", context.getResources().getString(R.string.lyinglegcurl));
        contentValues_lyinglegcurl.put("explanation", context.getResources().getString(R.string.lyinglegcurl_description));
        contentValues_lyinglegcurl.put("type",4);
        contentValues_lyinglegcurl.put("exercise_video","https://www.youtube.com/watch?v=3h6lab4GusU");
        contentValues_lyinglegcurl.put("exercise_pic1","lyinglegcurl");
        contentValues_lyinglegcurl.put("exercise_pic2","lyinglegcurl2");
        contentValues_lyinglegcurl.put("target_body", 0);
        contentValues_lyinglegcurl.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_lyinglegcurl);


        // This row holds the seated leg curl strings, not an arm curl.
        ContentValues contentValues_seatedcurls = new ContentValues();
        contentValues_seatedcurls.put("exercise_name", context.getResources().getString(R.string.seatedlegcurl));
        contentValues_seatedcurls.put("explanation", context.getResources().getString(R.string.seatedlegcurl_description));
        contentValues_seatedcurls.put("type",4);
        contentValues_seatedcurls.put("exercise_video","https://www.youtube.com/watch?v=Hhsj3pKT90A");
        contentValues_seatedcurls.put("exercise_pic1","seatedlegcurl");
        contentValues_seatedcurls.put("exercise_pic2","seatedlegcurl2");
        contentValues_seatedcurls.put("target_body", 0);
        contentValues_seatedcurls.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_seatedcurls);

        ContentValues contentValues_donkeycalf = new ContentValues();
        contentValues_donkeycalf.put("exercise_name", context.getResources().getString(R.string.donkeycalf));
        contentValues_donkeycalf.put("explanation", context.getResources().getString(R.string.donkeycalf_description));
        contentValues_donkeycalf.put("type",4);
        contentValues_donkeycalf.put("exercise_video","https://www.youtube.com/watch?v=aHOudYjiB9A");
        contentValues_donkeycalf.put("exercise_pic1","donkeycalf");
        contentValues_donkeycalf.put("exercise_pic2","donkeycalf2");
        contentValues_donkeycalf.put("target_body", 0);
        contentValues_donkeycalf.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_donkeycalf);


        ContentValues contentValues_inclinepress = new ContentValues();
        contentValues_inclinepress.put("exercise_name", context.getResources().getString(R.string.inclinepress));
        contentValues_inclinepress.put("explanation", context.getResources().getString(R.string.inclinepress_description));
        contentValues_inclinepress.put("type",1);
        contentValues_inclinepress.put("exercise_video","https://www.youtube.com/watch?v=8iPEnn-ltC8");
        contentValues_inclinepress.put("exercise_pic1","inclinepress");
        contentValues_inclinepress.put("exercise_pic2","inclinepress2");
        contentValues_inclinepress.put("target_body", 1);
        contentValues_inclinepress.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_inclinepress);

        ContentValues contentValues_hammerchest = new ContentValues();
        contentValues_hammerchest.put("exercise_name", context.getResources().getString(R.string.hammerchest));
        contentValues_hammerchest.put("explanation", context.getResources().getString(R.string.hammerchest_description));
        contentValues_hammerchest.put("type",0);
        contentValues_hammerchest.put("exercise_video","https://www.youtube.com/watch?v=ig0NyNlSce4");
        contentValues_hammerchest.put("exercise_pic1","hammerchest");
        contentValues_hammerchest.put("exercise_pic2","hammerchest2");
        contentValues_hammerchest.put("target_body", 1);
        contentValues_hammerchest.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_hammerchest);

        ContentValues contentValues_inclinecablefly = new ContentValues();
        contentValues_inclinecablefly.put("exercise_name", context.getResources().getString(R.string.inclinecablefly));
        contentValues_inclinecablefly.put("explanation", context.getResources().getString(R.string.inclinecablefly_description));
        contentValues_inclinecablefly.put("type",4);
        contentValues_inclinecablefly.put("exercise_video","https://www.youtube.com/watch?v=GtHNC-5GtR0");
        contentValues_inclinecablefly.put("exercise_pic1","inclinecablefly");
        contentValues_inclinecablefly.put("exercise_pic2","inclinecablefly2");
        contentValues_inclinecablefly.put("target_body", 1);
        contentValues_inclinecablefly.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_inclinecablefly);

        ContentValues contentValues_preachercurls = new ContentValues();
        contentValues_preachercurls.put("exercise_name", context.getResources().getString(R.string.preachercurls));
        contentValues_preachercurls.put("explanation", context.getResources().getString(R.string.preachercurls_description));
        contentValues_preachercurls.put("type",5);
        contentValues_preachercurls.put("exercise_video","https://www.youtube.com/watch?v=0ocdNIe_1Io");
        contentValues_preachercurls.put("exercise_pic1","preachercurls");
        contentValues_preachercurls.put("exercise_pic2","preachercurls2");
        contentValues_preachercurls.put("target_body", 1);
        contentValues_preachercurls.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_preachercurls);

        ContentValues contentValues_dumbbellconcentrationcurls = new ContentValues();
        contentValues_dumbbellconcentrationcurls.put("exercise_name", context.getResources().getString(R.string.dumbbellconcentrationcurls));
        contentValues_dumbbellconcentrationcurls.put("explanation", context.getResources().getString(R.string.dumbbellconcentrationcurls_description));
        contentValues_dumbbellconcentrationcurls.put("type",1);
        contentValues_dumbbellconcentrationcurls.put("exercise_video","https://www.youtube.com/watch?v=dgvKbfP6lTU");
        contentValues_dumbbellconcentrationcurls.put("exercise_pic1","dumbbellconcentrationcurls");
        contentValues_dumbbellconcentrationcurls.put("exercise_pic2","dumbbellconcentrationcurls2");
        contentValues_dumbbellconcentrationcurls.put("target_body", 1);
        contentValues_dumbbellconcentrationcurls.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_dumbbellconcentrationcurls);

        ContentValues contentValues_spidercurls = new ContentValues();
        contentValues_spidercurls.put("exercise_name", context.getResources().getString(R.string.spidercurls));
        contentValues_spidercurls.put("explanation", context.getResources().getString(R.string.spidercurls_description));
        contentValues_spidercurls.put("type",1);
        contentValues_spidercurls.put("exercise_video","https://www.youtube.com/watch?v=JNtWHNSXDMQ");
        contentValues_spidercurls.put("exercise_pic1","spidercurls");
        contentValues_spidercurls.put("exercise_pic2","spidercurls2");
        contentValues_spidercurls.put("target_body", 1);
        contentValues_spidercurls.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_spidercurls);

        ContentValues contentValues_seatedtricepextension = new ContentValues();
        contentValues_seatedtricepextension.put("exercise_name", context.getResources().getString(R.string.seatedtricepextension));
        contentValues_seatedtricepextension.put("explanation", context.getResources().getString(R.string.seatedtricepextension_description));
        contentValues_seatedtricepextension.put("type",1);
        contentValues_seatedtricepextension.put("exercise_video","https://www.youtube.com/watch?v=nRiJVZDpdL0");
        contentValues_seatedtricepextension.put("exercise_pic1","seatedtricepextension");
        contentValues_seatedtricepextension.put("exercise_pic2","seatedtricepextension2");
        contentValues_seatedtricepextension.put("target_body", 1);
        contentValues_seatedtricepextension.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_seatedtricepextension);

        ContentValues contentValues_cablepushdown = new ContentValues();
        contentValues_cablepushdown.put("exercise_name", context.getResources().getString(R.string.cablepushdown));
        contentValues_cablepushdown.put("explanation", context.getResources().getString(R.string.cablepushdown_description));
        contentValues_cablepushdown.put("type",4);
        contentValues_cablepushdown.put("exercise_video","https://www.youtube.com/watch?v=2-LAMcpzODU");
        contentValues_cablepushdown.put("exercise_pic1","cablepushdown");
        contentValues_cablepushdown.put("exercise_pic2","cablepushdown2");
        contentValues_cablepushdown.put("target_body", 1);
        contentValues_cablepushdown.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_cablepushdown);

        // No picture columns are set, hence picturetype -1.
        ContentValues contentValues_pullover = new ContentValues();
        contentValues_pullover.put("exercise_name", context.getResources().getString(R.string.pullover));
        contentValues_pullover.put("explanation", context.getResources().getString(R.string.pullover_description));
        contentValues_pullover.put("type",0);
        contentValues_pullover.put("exercise_video","https://www.youtube.com/watch?v=mPsxlNjv7Aw");
        contentValues_pullover.put("target_body", 0);
        contentValues_pullover.put("picturetype",-1);
        database.insertOrThrow("exercises", null, contentValues_pullover);

        ContentValues contentValues_cablekickbacks = new ContentValues();
        contentValues_cablekickbacks.put("exercise_name", context.getResources().getString(R.string.cablekickbacks));
        contentValues_cablekickbacks.put("explanation", context.getResources().getString(R.string.cablekickbacks_description));
        contentValues_cablekickbacks.put("type",4);
        contentValues_cablekickbacks.put("exercise_video","https://www.youtube.com/watch?v=ksYy9V3uZLE");
        contentValues_cablekickbacks.put("exercise_pic1","cablekickbacks");
        contentValues_cablekickbacks.put("exercise_pic2","cablekickbacks2");
        contentValues_cablekickbacks.put("target_body", 0);
        contentValues_cablekickbacks.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_cablekickbacks);

        ContentValues contentValues_crunches = new ContentValues();
        contentValues_crunches.put("exercise_name", context.getResources().getString(R.string.crunches));
        contentValues_crunches.put("explanation", context.getResources().getString(R.string.crunches_description));
        contentValues_crunches.put("type",2);
        contentValues_crunches.put("exercise_video","https://www.youtube.com/watch?v=NIqgTCTd2MM");
        contentValues_crunches.put("exercise_pic1","crunches1");
        contentValues_crunches.put("exercise_pic2","crunches2");
        contentValues_crunches.put("picturetype",0);
        contentValues_crunches.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_crunches);

        // Only exercise_pic1 is set here, and it names the second picture. picturetype 1 marks
        // this single-picture case.
        ContentValues contentValues_hangingraise = new ContentValues();
        contentValues_hangingraise.put("exercise_name", context.getResources().getString(R.string.hangingraise));
        contentValues_hangingraise.put("explanation", context.getResources().getString(R.string.hangingraise_description));
        contentValues_hangingraise.put("type",2);
        contentValues_hangingraise.put("exercise_video","https://www.youtube.com/watch?v=hdng3Nm1x_E");
        contentValues_hangingraise.put("exercise_pic1","hangingraise2");
        contentValues_hangingraise.put("picturetype",1);
        contentValues_hangingraise.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_hangingraise);

        ContentValues contentValues_legraises = new ContentValues();
        contentValues_legraises.put("exercise_name", context.getResources().getString(R.string.legraises));
        contentValues_legraises.put("explanation", context.getResources().getString(R.string.legraises_description));
        contentValues_legraises.put("type",2);
        contentValues_legraises.put("exercise_video","https://www.youtube.com/watch?v=l4kQd9eWclE");
        contentValues_legraises.put("exercise_pic1","legraises1");
        contentValues_legraises.put("exercise_pic2","legraises2");
        contentValues_legraises.put("target_body", 1);
        contentValues_legraises.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_legraises);

        // A single picture only, so picturetype is 1.
        ContentValues contentValues_plank = new ContentValues();
        contentValues_plank.put("exercise_name", context.getResources().getString(R.string.plank));
        contentValues_plank.put("explanation", context.getResources().getString(R.string.plank_description));
        contentValues_plank.put("type",2);
        contentValues_plank.put("exercise_video","https://www.youtube.com/watch?v=gvHVdNVBu6s");
        contentValues_plank.put("exercise_pic1","plank_woman");
        contentValues_plank.put("target_body", 1);
        contentValues_plank.put("picturetype",1);
        database.insertOrThrow("exercises", null, contentValues_plank);

        // A single picture only, so picturetype is 1.
        ContentValues contentValues_sideplank = new ContentValues();
        contentValues_sideplank.put("exercise_name", context.getResources().getString(R.string.sideplank));
        contentValues_sideplank.put("explanation", context.getResources().getString(R.string.sideplank_description));
        contentValues_sideplank.put("type",2);
        contentValues_sideplank.put("exercise_video","https://www.youtube.com/watch?v=NXr4Fw8q60o");
        contentValues_sideplank.put("exercise_pic1","sideplank1");
        contentValues_sideplank.put("target_body", 1);
        contentValues_sideplank.put("picturetype",1);
        database.insertOrThrow("exercises", null, contentValues_sideplank);

        ContentValues contentValues_barbellshrug = new ContentValues();
        contentValues_barbellshrug.put("exercise_name", context.getResources().getString(R.string.barbellshrug));
        contentValues_barbellshrug.put("explanation", context.getResources().getString(R.string.barbellshrug_description));
        contentValues_barbellshrug.put("type",0);
        contentValues_barbellshrug.put("exercise_video","https://www.youtube.com/watch?v=-0t_hCzUgvM");
        contentValues_barbellshrug.put("exercise_pic1","barbellshrug1");
        contentValues_barbellshrug.put("exercise_pic2","barbellshrug2");
        contentValues_barbellshrug.put("target_body", 1);
        contentValues_barbellshrug.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_barbellshrug);

        ContentValues contentValues_barbellmornings = new ContentValues();
        contentValues_barbellmornings.put("exercise_name", context.getResources().getString(R.string.barbellmornings));
        contentValues_barbellmornings.put("explanation", context.getResources().getString(R.string.barbellmornings_description));
        contentValues_barbellmornings.put("type",0);
        contentValues_barbellmornings.put("exercise_video","https://www.youtube.com/watch?v=5Xj6XUa77qc");
        contentValues_barbellmornings.put("exercise_pic1","barbellmornings1");
        contentValues_barbellmornings.put("exercise_pic2","barbellmornings2");
        contentValues_barbellmornings.put("target_body", 1);
        contentValues_barbellmornings.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_barbellmornings);

        ContentValues contentValues_declinebarbellbenchpress = new ContentValues();
        contentValues_declinebarbellbenchpress.put("exercise_name", context.getResources().getString(R.string.declinebarbellbenchpress));
        contentValues_declinebarbellbenchpress.put("explanation", context.getResources().getString(R.string.declinebarbellbenchpress_description));
        contentValues_declinebarbellbenchpress.put("type",0);
        contentValues_declinebarbellbenchpress.put("exercise_video","https://www.youtube.com/watch?v=qX2o_FiQeDg");
        contentValues_declinebarbellbenchpress.put("exercise_pic1","declinebarbellbenchpress1");
        contentValues_declinebarbellbenchpress.put("exercise_pic2","declinebarbellbenchpress2");
        contentValues_declinebarbellbenchpress.put("target_body", 1);
        contentValues_declinebarbellbenchpress.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_declinebarbellbenchpress);

        ContentValues contentValues_reversegripsbentoverbarbellrows = new ContentValues();
        contentValues_reversegripsbentoverbarbellrows.put("exercise_name", context.getResources().getString(R.string.reversegripsbentoverbarbellrows));
        contentValues_reversegripsbentoverbarbellrows.put("explanation", context.getResources().getString(R.string.reversegripsbentoverbarbellrows_description));
        contentValues_reversegripsbentoverbarbellrows.put("type",0);
        contentValues_reversegripsbentoverbarbellrows.put("exercise_video","https://www.youtube.com/watch?v=_YzXz5UGn6k");
        contentValues_reversegripsbentoverbarbellrows.put("exercise_pic1","reversegripsbentoverbarbellrows1");
        contentValues_reversegripsbentoverbarbellrows.put("exercise_pic2","reversegripsbentoverbarbellrows2");
        contentValues_reversegripsbentoverbarbellrows.put("target_body", 1);
        contentValues_reversegripsbentoverbarbellrows.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_reversegripsbentoverbarbellrows);

        ContentValues contentValues_onelegsquatwithbarbell = new ContentValues();
        contentValues_onelegsquatwithbarbell.put("exercise_name", context.getResources().getString(R.string.onelegsquatwithbarbell));
        contentValues_onelegsquatwithbarbell.put("explanation", context.getResources().getString(R.string.onelegsquatwithbarbell_description));
        contentValues_onelegsquatwithbarbell.put("type",0);
        contentValues_onelegsquatwithbarbell.put("exercise_video","https://www.youtube.com/watch?v=oGKr-dNKvnU");
        contentValues_onelegsquatwithbarbell.put("exercise_pic1","onelegsquatwithbarbell1");
        contentValues_onelegsquatwithbarbell.put("exercise_pic2","onelegsquatwithbarbell2");
        contentValues_onelegsquatwithbarbell.put("picturetype",0);
        contentValues_onelegsquatwithbarbell.put("target_body", 0);
        database.insertOrThrow("exercises", null, contentValues_onelegsquatwithbarbell);

        ContentValues contentValues_standingoverheadtricepsextensionwithbarbell = new ContentValues();
        contentValues_standingoverheadtricepsextensionwithbarbell.put("exercise_name", context.getResources().getString(R.string.standingoverheadtricepsextensionwithbarbell));
        contentValues_standingoverheadtricepsextensionwithbarbell.put("explanation", context.getResources().getString(R.string.standingoverheadtricepsextensionwithbarbell_description));
        contentValues_standingoverheadtricepsextensionwithbarbell.put("type",0);
        contentValues_standingoverheadtricepsextensionwithbarbell.put("exercise_video","https://www.youtube.com/watch?v=xvvN9HZvaBE");
        contentValues_standingoverheadtricepsextensionwithbarbell.put("exercise_pic1","standingoverheadtricepsextensionwithbarbell1");
        contentValues_standingoverheadtricepsextensionwithbarbell.put("exercise_pic2","standingoverheadtricepsextensionwithbarbell2");
        contentValues_standingoverheadtricepsextensionwithbarbell.put("target_body", 1);
        contentValues_standingoverheadtricepsextensionwithbarbell.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_standingoverheadtricepsextensionwithbarbell);

        ContentValues contentValues_lyingtricepspresswithbarbell = new ContentValues();
        contentValues_lyingtricepspresswithbarbell.put("exercise_name", context.getResources().getString(R.string.lyingtricepspresswithbarbell));
        contentValues_lyingtricepspresswithbarbell.put("explanation", context.getResources().getString(R.string.lyingtricepspresswithbarbell_description));
        contentValues_lyingtricepspresswithbarbell.put("type",0);
        contentValues_lyingtricepspresswithbarbell.put("exercise_video","https://www.youtube.com/watch?v=-rh3MHnRI_I");
        contentValues_lyingtricepspresswithbarbell.put("exercise_pic1","lyingtricepspresswithbarbell1");
        contentValues_lyingtricepspresswithbarbell.put("exercise_pic2","lyingtricepspresswithbarbell2");
        contentValues_lyingtricepspresswithbarbell.put("target_body", 1);
        contentValues_lyingtricepspresswithbarbell.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_lyingtricepspresswithbarbell);


        ContentValues contentValues_rearlungeswithbarbell = new ContentValues();
        contentValues_rearlungeswithbarbell.put("exercise_name", context.getResources().getString(R.string.rearlungeswithbarbell));
        contentValues_rearlungeswithbarbell.put("explanation", context.getResources().getString(R.string.rearlungeswithbarbell_description));
        contentValues_rearlungeswithbarbell.put("type",0);
        contentValues_rearlungeswithbarbell.put("exercise_video","https://www.youtube.com/watch?v=R-g5yPNYv2k");
        contentValues_rearlungeswithbarbell.put("exercise_pic1","rearlungeswithbarbell1");
        contentValues_rearlungeswithbarbell.put("exercise_pic2","rearlungeswithbarbelllarge2");
        contentValues_rearlungeswithbarbell.put("picturetype",0);
        contentValues_rearlungeswithbarbell.put("target_body", 0);
        database.insertOrThrow("exercises", null, contentValues_rearlungeswithbarbell);

        ContentValues contentValues_abrolloutonkneeswithbarbell = new ContentValues();
        contentValues_abrolloutonkneeswithbarbell.put("exercise_name", context.getResources().getString(R.string.abrolloutonkneeswithbarbell));
        contentValues_abrolloutonkneeswithbarbell.put("explanation", context.getResources().getString(R.string.abrolloutonkneeswithbarbell_description));
        contentValues_abrolloutonkneeswithbarbell.put("type",2);
        contentValues_abrolloutonkneeswithbarbell.put("exercise_video","https://www.youtube.com/watch?v=mIYuVpQF3N8");
        contentValues_abrolloutonkneeswithbarbell.put("exercise_pic1","abrolloutonkneeswithbarbell1");
        contentValues_abrolloutonkneeswithbarbell.put("exercise_pic2","abrolloutonkneeswithbarbell2");
        contentValues_abrolloutonkneeswithbarbell.put("target_body", 1);
        contentValues_abrolloutonkneeswithbarbell.put("picturetype",0);
        database.insertOrThrow("exercises", null, contentValues_abrolloutonkneeswithbarbell);


        ContentValues contentValues_frontsquatwithbarbell = new ContentValues();
        contentValues_frontsquatwithbarbell.put("exercise_name", context.getResources().getString(R.string.frontsquatwithbarbell));
        contentValues_frontsquatwithbarbell.put("explanation", context.getResources().getString(R.string.frontsquatwithbarbell_description));
        contentValues_frontsquatwithbarbell.put("type",0);
        contentValues_frontsquatwithbarbell.put("exercise_video","https://www.youtube.com/watch?v=e8zyw3fXZes");
        contentValues_frontsquatwithbarbell.put("exercise_pic1","frontsquatwithbarbell1");
        contentValues_frontsquatwithbarbell.put("exercise_pic2","frontsquatwithbarbell2");
        contentValues_frontsquatwithbarbell.put("picturetype",0);
        contentValues_frontsquatwithbarbell.put("target_body", 0);
        database.insertOrThrow("exercises", null, contentValues_frontsquatwithbarbell);




        // The fierce5_ blocks go into the same exercises table under the same column rules as the
        // rows above.
        ContentValues fierce5_tricepextension = new ContentValues();
        fierce5_tricepextension.put("exercise_name", context.getResources().getString(R.string.tricepextension));
        fierce5_tricepextension.put("explanation", context.getResources().getString(R.string.tricepextension_description));
        fierce5_tricepextension.put("exercise_video", "https://www.youtube.com/watch?v=YbX7Wd8jQ-Q");
        fierce5_tricepextension.put("exercise_pic1", "tricepextension1");
        fierce5_tricepextension.put("exercise_pic2","tricepextension2");
        fierce5_tricepextension.put("picturetype",0);
        fierce5_tricepextension.put("type",1);
        fierce5_tricepextension.put("target_body", 1);
        database.insertOrThrow("exercises", null, fierce5_tricepextension);

        ContentValues fierce5_pushup = new ContentValues();
        fierce5_pushup.put("exercise_name", context.getResources().getString(R.string.pushup));
        fierce5_pushup.put("explanation", context.getResources().getString(R.string.pushup_description));
        fierce5_pushup.put("exercise_video", "https://www.youtube.com/watch?v=IODxDxX7oi4");
        fierce5_pushup.put("exercise_pic1", "pushup1");
        fierce5_pushup.put("exercise_pic2","pushup2");
        fierce5_pushup.put("picturetype",0);
        fierce5_pushup.put("type",2);
        fierce5_pushup.put("target_body", 1);
        database.insertOrThrow("exercises", null, fierce5_pushup);

        ContentValues fierce5_skullcrusherwithbarbell = new ContentValues();
        fierce5_skullcrusherwithbarbell.put("exercise_name", context.getResources().getString(R.string.skullcrusherwithbarbell));
        fierce5_skullcrusherwithbarbell.put("explanation", context.getResources().getString(R.string.skullcrusherwithbarbell_description));
        fierce5_skullcrusherwithbarbell.put("exercise_video", "https://www.youtube.com/watch?v=1fbU_MkV7NE");
        fierce5_skullcrusherwithbarbell.put("picturetype",-1);
        fierce5_skullcrusherwithbarbell.put("target_body", 1);
        fierce5_skullcrusherwithbarbell.put("type", 2);
        database.insertOrThrow("exercises", null, fierce5_skullcrusherwithbarbell);

        ContentValues fierce5_bridgemachine = new ContentValues();
        fierce5_bridgemachine.put("exercise_name", context.getResources().getString(R.string.bridgemachine));
        fierce5_bridgemachine.put("explanation", context.getResources().getString(R.string.bridgemachine_description));
        fierce5_bridgemachine.put("exercise_video", "https://www.youtube.com/watch?v=lZbONXtf07g");
        fierce5_bridgemachine.put("picturetype",-1);
        fierce5_bridgemachine.put("type", 2);
        fierce5_bridgemachine.put("target_body", 0);
        database.insertOrThrow("exercises", null, fierce5_bridgemachine);

        ContentValues fierce5_hyp = new ContentValues();
        fierce5_hyp.put("exercise_name", context.getResources().getString(R.string.hyp));
        fierce5_hyp.put("explanation", context.getResources().getString(R.string.hyp_description));
        fierce5_hyp.put("exercise_video", "https://www.youtube.com/watch?v=vx0jZBEmZcE");
        fierce5_hyp.put("exercise_pic1", "hyperextensions1");
        fierce5_hyp.put("exercise_pic2", "hyperextensions2");
        fierce5_hyp.put("picturetype", 0);
        fierce5_hyp.put("type", 2);
        fierce5_hyp.put("target_body", 1);
        database.insertOrThrow("exercises", null, fierce5_hyp);

        ContentValues contentValues_tricepspushdownwithvbarandcable = new ContentValues();
        contentValues_tricepspushdownwithvbarandcable.put("exercise_name", context.getResources().getString(R.string.tricepspushdownwithvbarandcable));
        contentValues_tricepspushdownwithvbarandcable.put("explanation", context.getResources().getString(R.string.tricepspushdownwithvbarandcable_description));
        contentValues_tricepspushdownwithvbarandcable.put("exercise_video", "https://www.youtube.com/watch?v=8WL0m0vLAPo");
        contentValues_tricepspushdownwithvbarandcable.put("exercise_pic1","tricepspushdownwithvbarandcable1");
        contentValues_tricepspushdownwithvbarandcable.put("exercise_pic2","tricepspushdownwithvbarandcable2");
        contentValues_tricepspushdownwithvbarandcable.put("picturetype",0);
        contentValues_tricepspushdownwithvbarandcable.put("type",4);
        contentValues_tricepspushdownwithvbarandcable.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_tricepspushdownwithvbarandcable);

        ContentValues contentValues_dumbbellrow = new ContentValues();
        contentValues_dumbbellrow.put("exercise_name", context.getResources().getString(R.string.dumbbellrow));
        contentValues_dumbbellrow.put("explanation", context.getResources().getString(R.string.dumbbellrow_description));
        contentValues_dumbbellrow.put("exercise_video", "https://www.youtube.com/watch?v=rep-qVOkqgk");
        contentValues_dumbbellrow.put("picturetype",-1);
        contentValues_dumbbellrow.put("type",4);
        contentValues_dumbbellrow.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_dumbbellrow);

        ContentValues contentValues_bentoverraise = new ContentValues();
        contentValues_bentoverraise.put("exercise_name", context.getResources().getString(R.string.bentoverraise));
        contentValues_bentoverraise.put("explanation", context.getResources().getString(R.string.bentoverraise_description));
        contentValues_bentoverraise.put("exercise_video", "https://www.youtube.com/watch?v=ttvfGg9d76c");
        contentValues_bentoverraise.put("exercise_pic1", "bentoverraise1");
        contentValues_bentoverraise.put("exercise_pic2","bentoverraise2");
        contentValues_bentoverraise.put("picturetype",0);
        contentValues_bentoverraise.put("target_body", 1);
        contentValues_bentoverraise.put("type",1);
        database.insertOrThrow("exercises", null, contentValues_bentoverraise);

        // The bodyweight variant reuses the pictures of the barbell one-leg squat.
        ContentValues contentValues_onelegsquatwithBW = new ContentValues();
        contentValues_onelegsquatwithBW.put("exercise_name", context.getResources().getString(R.string.onelegsquatwithbarbell_BW));
        contentValues_onelegsquatwithBW.put("explanation", context.getResources().getString(R.string.onelegsquatwithbarbell_BW_description));
        contentValues_onelegsquatwithBW.put("exercise_video", "https://www.youtube.com/watch?v=JlTojfaAXBo");
        contentValues_onelegsquatwithBW.put("exercise_pic1", "onelegsquatwithbarbell1");
        contentValues_onelegsquatwithBW.put("exercise_pic2","onelegsquatwithbarbell2");
        contentValues_onelegsquatwithBW.put("picturetype",0);
        contentValues_onelegsquatwithBW.put("target_body", 0);
        contentValues_onelegsquatwithBW.put("type",0);
        database.insertOrThrow("exercises", null, contentValues_onelegsquatwithBW);

        ContentValues contentValues_kettlebelldeadlift = new ContentValues();
        contentValues_kettlebelldeadlift.put("exercise_name", context.getResources().getString(R.string.kettlebelldeadlift));
        contentValues_kettlebelldeadlift.put("explanation", context.getResources().getString(R.string.kettlebelldeadlift_description));
        contentValues_kettlebelldeadlift.put("exercise_video", "https://www.youtube.com/watch?v=H75im9fAUMc");
        contentValues_kettlebelldeadlift.put("picturetype",-1);
        contentValues_kettlebelldeadlift.put("target_body", 1);
        contentValues_kettlebelldeadlift.put("type",1);
        database.insertOrThrow("exercises", null, contentValues_kettlebelldeadlift);

        ContentValues contentValues_abrolloutwithbarbell = new ContentValues();
        contentValues_abrolloutwithbarbell.put("exercise_name", context.getResources().getString(R.string.abrolloutwithbarbell));
        contentValues_abrolloutwithbarbell.put("explanation", context.getResources().getString(R.string.abrolloutwithbarbell_description));
        contentValues_abrolloutwithbarbell.put("exercise_video", "https://www.youtube.com/watch?v=HcZG9NqH7SE");
        contentValues_abrolloutwithbarbell.put("exercise_pic1", "abrolloutwithbarbell1");
        contentValues_abrolloutwithbarbell.put("exercise_pic2","abrolloutwithbarbell2");
        contentValues_abrolloutwithbarbell.put("picturetype",0);
        contentValues_abrolloutwithbarbell.put("target_body", 1);
        contentValues_abrolloutwithbarbell.put("type",2);
        database.insertOrThrow("exercises", null, contentValues_abrolloutwithbarbell);

        ContentValues contentValues_inclinedumbbellflys = new ContentValues();
        contentValues_inclinedumbbellflys.put("exercise_name", context.getResources().getString(R.string.inclinedumbbellflys));
        contentValues_inclinedumbbellflys.put("explanation", context.getResources().getString(R.string.inclinedumbbellflys_description));
        contentValues_inclinedumbbellflys.put("exercise_video", "https://www.youtube.com/watch?v=eozdVDA78K0");
        contentValues_inclinedumbbellflys.put("exercise_pic1", "inclinedumbbellflys1");
        contentValues_inclinedumbbellflys.put("exercise_pic2","inclinedumbbellflys2");
        contentValues_inclinedumbbellflys.put("picturetype",0);
        contentValues_inclinedumbbellflys.put("target_body", 1);
        contentValues_inclinedumbbellflys.put("type",1);
        database.insertOrThrow("exercises", null, contentValues_inclinedumbbellflys);

        ContentValues contentValues_lyingrearlateralraise = new ContentValues();
        contentValues_lyingrearlateralraise.put("exercise_name", context.getResources().getString(R.string.lyingrearlateralraise));
        contentValues_lyingrearlateralraise.put("explanation", context.getResources().getString(R.string.lyingrearlateralraise_description));
        contentValues_lyingrearlateralraise.put("exercise_video", "https://www.youtube.com/watch?v=Z0HTsZEMedA");
        contentValues_lyingrearlateralraise.put("exercise_pic1", "lyingrearlateralraise1");
        contentValues_lyingrearlateralraise.put("exercise_pic2","lyingrearlateralraise2");
        contentValues_lyingrearlateralraise.put("picturetype",0);
        contentValues_lyingrearlateralraise.put("target_body", 1);
        contentValues_lyingrearlateralraise.put("type",1);
        database.insertOrThrow("exercises", null, contentValues_lyingrearlateralraise);

        ContentValues contentValues_widegripbenchpress = new ContentValues();
        contentValues_widegripbenchpress.put("exercise_name", context.getResources().getString(R.string.widegripbenchpress));
        contentValues_widegripbenchpress.put("explanation", context.getResources().getString(R.string.widegripbenchpress_description));
        contentValues_widegripbenchpress.put("exercise_video", "https://www.youtube.com/watch?v=9OO5cFI3MiQ");
        contentValues_widegripbenchpress.put("picturetype",-1);
        contentValues_widegripbenchpress.put("target_body", 1);
        contentValues_widegripbenchpress.put("type",0);
        database.insertOrThrow("exercises", null, contentValues_widegripbenchpress);

        ContentValues contentValues_kettlebellswings = new ContentValues();
        contentValues_kettlebellswings.put("exercise_name", context.getResources().getString(R.string.kettlebellswings));
        contentValues_kettlebellswings.put("explanation", context.getResources().getString(R.string.kettlebellswings_description));
        contentValues_kettlebellswings.put("exercise_video", "https://www.youtube.com/watch?v=3qjoXDTuyOE");
        contentValues_kettlebellswings.put("picturetype",-1);
        // This is the only row in the method with type 6.
        contentValues_kettlebellswings.put("type",6);
        contentValues_kettlebellswings.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_kettlebellswings);

        // This row shares explanation, video and pictures with the fierce5_hyp row; only the name
        // resource differs. Editing hyp_description or those pictures changes both exercises.
        ContentValues contentValues_hyperextensions = new ContentValues();
        contentValues_hyperextensions.put("exercise_name", context.getResources().getString(R.string.hyperextensions));
        contentValues_hyperextensions.put("explanation", context.getResources().getString(R.string.hyp_description));
        contentValues_hyperextensions.put("exercise_video", "https://www.youtube.com/watch?v=vx0jZBEmZcE");
        contentValues_hyperextensions.put("exercise_pic1", "hyperextensions1");
        contentValues_hyperextensions.put("exercise_pic2","hyperextensions2");
        contentValues_hyperextensions.put("picturetype",0);
        contentValues_hyperextensions.put("type",2);
        contentValues_hyperextensions.put("target_body", 1);
        database.insertOrThrow("exercises", null, contentValues_hyperextensions);



        // These fills run after the catalogue rows above and before any program row. Programs are
        // therefore only inserted once every exercise insert has succeeded.
        populateOldExercises(database);
        populateAdditionalExercises(database);
        populateWeights(database);



        // These four IDs are what the program rows store in exercise_id, and the rows below
        // reference exercises only through these variables. They are taken after every catalogue
        // insert, including the three fills above.
        long shoulderPressID = com.google.android.material.datepicker.f_2.d(context, R.string.shoulderpress, database);
        long squatID = com.google.android.material.datepicker.f_2.d(context, R.string.squat, database);
        long deadliftID = com.google.android.material.datepicker.f_2.d(context, R.string.deadlift, database);
        long benchPressID = com.google.android.material.datepicker.f_2.d(context, R.string.benchpress, database);

        // routine and routine_short_name are literal strings, not resources, so they are the same
        // in every locale.
        ContentValues contentValues_program =
                com.google.android.material.datepicker.f_2.g("routine", "SS 3x5 - Phase 1",
                        "routine_short_name", "3x5");
        // The days value is reused in several places: failuresallowed on every program row,
        // set_number of each third set, and exercise_number of the deadlift on both days. Changing
        // how it is obtained moves all of these together.
        Integer days = com.google.android.material.datepicker.f_2.l(contentValues_program, "days", 2, 3, "noofdays");
        // The program has two workout days, matching the day 1 and day 2 rows below.
        contentValues_program.put("realdays", 2);
        contentValues_program.put("program_days", 2);
        contentValues_program.put("category", 0);
        // routinetype and explanation come from resources, so unlike the routine name they follow
        // the device language at the time of seeding.
        contentValues_program.put("routinetype", context.getString(R.string.activity_info));
        contentValues_program.put("explanation", context.getResources().getString(R.string.activity_info_explanation));
        com.google.android.material.datepicker.f_2.D(context, R.color.unistrong_color, contentValues_program, "theme_color");
        // The program row goes in before its exercises because every program_exercises row stores
        // its ID. pID is always a real row ID, never -1, since insertOrThrow throws on failure
        // instead of returning -1.
        long pID = database.insertOrThrow("programs", null, contentValues_program);
        AppLog.log("Remo", "id: " + pID + " ");

        // This one map is reused for every program_exercises row. Each insert writes whatever the
        // map holds at that moment, so a value set for one row carries into every later row until
        // it is overwritten. For example, the second and third squat sets differ from the first
        // only in set_number.
        ContentValues contentValues_exercise = new ContentValues();
        contentValues_exercise.put("program_id", pID);
        contentValues_exercise.put("exercise_id", squatID);
        // The kg and lb columns hold the same load and must change together. Each lb figure is the
        // kg figure times about 2.2, rounded to a multiple of 5: 20 × 2.2 = 44 → 45, 40 × 2.2 = 88
        // → 90, and for the increment 2.5 × 2.2 = 5.5 → 5.
        contentValues_exercise.put("weightkg", 20.0);
        double weightlb = 45.0;
        // reps, resttime1 and resttime3 are kept in locals because the day 2 rows put them back
        // explicitly.
        Integer reps = com.google.android.material.datepicker.f_2.k(contentValues_exercise, "weightlb", weightlb, 5, "reps");
        contentValues_exercise.put("set_number", 1);
        contentValues_exercise.put("exercise_number", 1);
        contentValues_exercise.put("failuresallowed", days);
        contentValues_exercise.put("incrementkg", 2.5);
        Integer resttime1 = com.google.android.material.datepicker.f_2.k(contentValues_exercise, "incrementlb", 5.0, 90, "resttime1");
        Integer resttime3 = com.google.android.material.datepicker.f_2.l(contentValues_exercise, "resttime2", 180, 300, "resttime3");
        // Day 1 is squat, shoulder press, then deadlift, each with exercise_number giving its slot
        // in the workout.
        contentValues_exercise.put("day_number",1);
        long temp = database.insertOrThrow("program_exercises", null, contentValues_exercise);
        // The returned row ID is only logged.
        AppLog.log("Remo", "temp was: " + temp + " ");
        // This is the second squat set; every other column carries over from the first.
        contentValues_exercise.put("set_number", 2);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        contentValues_exercise.put("set_number", days);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        // Only exercise_id, exercise_number and set_number really differ from the squat rows. The
        // load is set again to the same 20.0 kg / 45.0 lb.
        contentValues_exercise.put("weightkg", 20.0);
        contentValues_exercise.put("weightlb", weightlb);
        contentValues_exercise.put("exercise_number", 2);
        contentValues_exercise.put("exercise_id", shoulderPressID);
        contentValues_exercise.put("set_number", 1);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        contentValues_exercise.put("set_number", 2);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        contentValues_exercise.put("set_number", days);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        // The deadlift starts heavier and gets a single set. This 40.0 kg / 90.0 lb load stays in
        // the map until day 2 resets it.
        contentValues_exercise.put("weightkg", 40.0);
        contentValues_exercise.put("weightlb", 90.0);
        contentValues_exercise.put("exercise_number", days);
        contentValues_exercise.put("exercise_id", deadliftID);
        contentValues_exercise.put("set_number", 1);
        // Day 1 ends with this single deadlift set.
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        // Workout 2
        contentValues_exercise.put("program_id", pID);
        // Day 2 sets every column again instead of relying on what day 1 left behind. Without
        // this, the first squat row would inherit the deadlift's 40.0 kg / 90.0 lb load, its
        // exercise_number and its set_number. Setting them again also keeps day 2 unchanged if the
        // day 1 block is edited.
        contentValues_exercise.put("day_number", 2);
        contentValues_exercise.put("day_number", 2);
        contentValues_exercise.put("failuresallowed", days);
        contentValues_exercise.put("exercise_id", squatID);
        // Back to the squat load, since the map still holds the deadlift's 40.0 / 90.0.
        contentValues_exercise.put("weightkg",20.0);
        contentValues_exercise.put("weightlb", weightlb);
        contentValues_exercise.put("reps", reps);
        contentValues_exercise.put("set_number", 1);
        contentValues_exercise.put("exercise_number", 1);
        contentValues_exercise.put("incrementkg", 2.5);
        contentValues_exercise.put("incrementlb", 5.0);
        contentValues_exercise.put("resttime1", resttime1);
        contentValues_exercise.put("resttime2", 180);
        contentValues_exercise.put("resttime3", resttime3);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        contentValues_exercise.put("set_number", 2);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        contentValues_exercise.put("set_number", days);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        // On day 2, bench press takes exercise slot 2, where day 1 has shoulder press. It uses the
        // 20.0 kg / 45.0 lb load still in the map.
        contentValues_exercise.put("exercise_id", benchPressID);
        contentValues_exercise.put("exercise_number", 2);
        contentValues_exercise.put("set_number", 1);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        contentValues_exercise.put("set_number", 2);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        contentValues_exercise.put("set_number", days);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);
        // This is the same single deadlift set as on day 1.
        contentValues_exercise.put("weightkg", 40.0);
        contentValues_exercise.put("weightlb", 90.0);
        contentValues_exercise.put("exercise_number", days);
        contentValues_exercise.put("exercise_id", deadliftID);
        contentValues_exercise.put("set_number", 1);
        database.insertOrThrow("program_exercises", null, contentValues_exercise);


        // The other built-in programs are seeded in this fixed order after the first one. An
        // exception in any of them stops all those listed after it.
        insertStartingStrengthProgram(database);
        seedSs3x5Program(database);
        seedStrongLifts5x5Program(database);
        seedMonolithProgram(database);
        seedPushPullLegs(database);
        insertBoringButBigProgram(database);
        insertBoringButBigProgram2(database);
        seedBoringButBigRoutine(database);
        seedPrograms2(database);
        insertNSunsProgram2(database);
        insertGreySkullProgram(database);
        insertGreySkullProgram2(database);
        insertStarterProgram(database);
        seedPrograms(database);
        seedPushPullAlternative(database);
        seedAdvancedNoviceProgram(database);
        insertBeginnerProgram(database);
        insertWendlerSmolovRoutine(database);
        seedWendler531Program(database);
        insertOverheadPressProgram(database);
        insertInclinePressProgram(database);
        seedTexasMethodProgram(database);
        seedWendler753Program(database);
        insertDefaultPrograms(database);
        seedGzclpProgram(database);
        seedRedditFitnessBeginner(database);
        insertRecommendedRoutine(database);
        insertRemainingPrograms(database);
    }


}
