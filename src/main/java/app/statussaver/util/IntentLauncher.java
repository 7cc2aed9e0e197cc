/*
 * Launches an activity for a single string. In mode 0 the string is parsed as a URI and opened
 * with a view intent. In any other mode the file at that path is sent through a share chooser,
 * which FileUtil.source may narrow to one package.
 */
package app.statussaver.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import app.statussaver.FileUtil;
import com.torrebex.brain.statussaver.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 holding a mode, a context and a string; invoke uses the string as a link or as a file
 * path.
 */
public final class IntentLauncher extends Lambda implements Function0 {
    public final int mode;
    public final Context context;
    public final String value;

    public IntentLauncher(int mode, Context context, String value) {
        super(0);
        this.mode = mode;
        this.context = context;
        this.value = value;
    }

    // Mode 0 opens the value as a link; any other mode shares the file at that path.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uri.parse does not validate, so a malformed value still reaches startActivity,
                // which throws ActivityNotFoundException if nothing handles it.
                intent.setData(Uri.parse(value));
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                String path = value;
                // A null path launches nothing and still returns Unit.
                if (path != null) {
                    Intent chooser = new Intent("android.intent.action.SEND");
                    chooser.setType("*/*");
                    // Ordinals 0 and 1 pin the intent to one package. Any other ordinal leaves it
                    // open, so the chooser lists every app that accepts the type.
                    switch (FileUtil.source.ordinal()) {
                        case 0:
                            chooser.setPackage("com.whatsapp");
                            break;
                        case 1:
                            chooser.setPackage("com.whatsapp.w4b");
                            break;
                    }
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        String host = context.getApplicationContext().getPackageName();
                        File file = new File(path);
                        uri = FileProvider.getUriForFile(context, host + ".provider", file);
                    } else {
                        File file = new File(path);
                        uri = Uri.fromFile(file);
                    }
                    chooser.putExtra("android.intent.extra.STREAM", uri);
                    context.startActivity(Intent.createChooser(chooser, context.getResources().getString(R.string.share)));
                }

                return Unit.INSTANCE;
        }

    }
}
