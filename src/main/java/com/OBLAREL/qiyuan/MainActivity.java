/*
 * Launch activity that puts a one-time privacy dialog in front of the Unreal GameActivity.
 * onCreate calls checkPrivacy, which reads the "isfer" flag from the private "is" preferences and
 * either shows the dialog or starts GameActivity and finishes. Accepting starts the game and
 * stores isfer=false, so later launches skip the dialog. Declining only closes this activity.
 */
package com.OBLAREL.qiyuan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.epicgames.unreal.GameActivity;

public class MainActivity extends Activity {
    private SharedPreferences.Editor editor;
    SharedPreferences  sharedPreferences;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getActionBar().hide();
        checkPrivacy();
    }

    private void checkPrivacy() {
        SharedPreferences shared = getSharedPreferences("is", Context.MODE_PRIVATE);
        // The key is absent on first run, so the default of true makes the dialog show.
        boolean isfer = shared.getBoolean("isfer", true);
        // The editor is kept in a field so the accept handler can write the flag later.
        editor = shared.edit();

        if (isfer) {
            showDialog();
        } else {
            Intent ok = new Intent(this, GameActivity.class);
            startActivity(ok);
            finish();
        }

    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null, false);
        builder.setView(view);
        TextView but_ok = view.findViewById(R.id.but_ok);
        TextView but_return = view.findViewById(R.id.but_return);
        // A dialog that can't be cancelled can't be dismissed by back press or an outside tap, so
        // the user must pick a button.
        builder.setCancelable(false);
        builder.create();
        AlertDialog privacyDialog = builder.show();
        // 隐藏窗口背景
        privacyDialog.getWindow().getDecorView().setBackground(null);

        //同意按钮
        but_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent ok = new Intent(MainActivity.this, GameActivity.class);
                startActivity(ok);
                privacyDialog.dismiss();
                finish();
                // These lines still run after finish(), and commit() writes at once, so the flag
                // is saved before the handler returns.
                editor.putBoolean("isfer", false);
                editor.commit();
            }
        });

        //拒绝按钮
        but_return.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                privacyDialog.dismiss();
                finish();
            }
        });

    }

}
