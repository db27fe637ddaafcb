/*
 * Receives the results of CustomFragment's three launchers, with kind matching the launcher: kind
 * 0 gets the record-permission answer, kind 1 the map of requested permissions, and any other kind
 * the Uri chosen in the audio picker. Granted permissions continue to LocalMusicActivity or the
 * picker, and denials show a short toast. A picked file has its duration read and is passed to
 * VoiceRecorderActivity as path and time extras.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.galrario.soundgags.ui.LocalMusicActivity;
import com.galrario.soundgags.ui.VoiceRecorderActivity;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final CustomFragment owner;

    public ResultCallback(CustomFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object res) {
        Context context;
        Intent intent;
        switch (kind) {
            case 0:
                if ((Boolean) res) {
                    owner.startActivity(new Intent(owner.requireContext(), LocalMusicActivity.class));
                } else {
                    // A length of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(owner.requireContext(), "Recording permission denied", 0).show();
                }
                break;
            case 1:
                Map grants = (Map) res;
                r4.h.b(grants);
                boolean granted = true;
                // granted is cleared by any denied entry, so every entry iterated decides the
                // outcome; an empty map counts as granted.
                for (Map.Entry entry : (Set<Map.Entry>) grants.entrySet()) {
                    granted &= (Boolean) entry.getValue();
                    if (!granted) {
                        granted = false;
                    }
                }

                if (granted) {
                    owner.pickAudioFile();
                } else {
                    Toast.makeText(owner.requireContext(), " permits denied", 0).show();
                }
                break;
            default:
                Uri uri = (Uri) res;
                // A null Uri means the picker closed without a choice, so nothing opens.
                if (uri != null) {
                    Log.d("---------", "========uri=" + uri);
                    context = owner.requireContext();
                    // time starts at 0 and stays 0 if reading the source or parsing the value
                    // throws, since every Exception in the try is caught and printed; the activity
                    // still opens with that 0.
                    long time = 0;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        context.getContentResolver();
                        retriever.setDataSource(context, (Uri) uri);
                        String durationStr = retriever.extractMetadata(9);
                        r4.h.b(durationStr);
                        time = Long.parseLong(durationStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // release runs whether reading succeeded or failed, and an IOException
                        // from it is rethrown unchecked; the catch above does not cover it because
                        // the finally runs after that catch.
                        try {
                            retriever.release();
                        } catch (IOException releaseError) {
                            throw new RuntimeException(releaseError);
                        }
                    }

                    context = owner.requireContext();
                    intent = new Intent((Context) context, VoiceRecorderActivity.class);
                    ((Intent) intent).putExtra("KEY_path", uri.toString());
                    ((Intent) intent).putExtra("KEY_time", time);
                    // The Uri goes under KEY_path in its string form, and the parsed time goes
                    // under KEY_time as a long.
                    owner.startActivity(intent);
                }
                break;
        }
    }
}
