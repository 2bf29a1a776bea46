/*
 * Stand-in for easypermissions 1.x (pub.devrel.easypermissions.EasyPermissions), which the build cannot
 * fetch. It uses the platform's own permission check and request: ContextCompat.checkSelfPermission,
 * ActivityCompat.requestPermissions (after a rationale dialog when the platform says one should be
 * shown), and onRequestPermissionsResult hands the granted and the denied permissions to the
 * PermissionCallbacks given.
 * "Permanently denied" means: not granted, asked for before through this class (remembered in the
 * SharedPreferences file "easypermissions"), and the platform no longer wants a rationale shown.
 * (The library leaves out the "asked before" part, which makes a never-asked permission count as
 * permanently denied.)
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPermissions {

    private static final String PREFS = "easypermissions";

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(final Activity host, String rationale, final int requestCode,
                                          final String... perms) {
        if (hasPermissions(host, perms)) {
            // Already held: report them granted through the host's own result method, as the library does.
            int[] grantResults = new int[perms.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            if (host instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                ((ActivityCompat.OnRequestPermissionsResultCallback) host).onRequestPermissionsResult(requestCode, perms, grantResults);
            } else {
                onRequestPermissionsResult(requestCode, perms, grantResults, host);
            }
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        if (showRationale && rationale != null && !rationale.isEmpty()) {
            new AlertDialog.Builder(host)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request(host, requestCode, perms);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (host instanceof PermissionCallbacks) {
                                ((PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                            }
                        }
                    })
                    .show();
        } else {
            request(host, requestCode, perms);
        }
    }

    private static void request(Activity host, int requestCode, String... perms) {
        SharedPreferences.Editor editor = host.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (String perm : perms) {
            editor.putBoolean(perm, true);
        }
        editor.apply();
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    /** Hands the result to every receiver that is a PermissionCallbacks. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    public static boolean somePermissionPermanentlyDenied(Activity host, List<String> perms) {
        for (String perm : perms) {
            if (permissionPermanentlyDenied(host, perm)) {
                return true;
            }
        }
        return false;
    }

    private static boolean permissionPermanentlyDenied(Activity host, String perm) {
        return !hasPermissions(host, perm)
                && host.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(perm, false)
                && !ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
    }
}
