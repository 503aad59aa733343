package com.ixlafen.whoyoubestar;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.UUID;

/**
 * Saves and shares the screenshots of NameBaseActivity.on_Share.
 */
public final class orzMediaTool {
    private orzMediaTool() {}

    /**
     * A new .jpg path in the app's external pictures folder, another for each call.
     */
    public static String getOutputMediaFileName(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, "IMG_" + UUID.randomUUID() + ".jpg").getPath();
    }

    /**
     * Draws the view into a bitmap of its size.
     */
    public static Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sends the JPEG file to the installed activity whose package name contains app, or through a
     * chooser when none does.
     */
    public static void share(Context context, String app, String filename) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filename)));
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.contains(app)) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                context.startActivity(intent);
                return;
            }
        }
        context.startActivity(Intent.createChooser(intent, null));
    }
}
