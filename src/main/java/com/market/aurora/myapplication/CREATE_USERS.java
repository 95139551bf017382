/*
 * Saves log-in users in LOGIN. The form's user name, password and name must all be filled in, and
 * a radio button picks the user type. An unknown user name is inserted, while an existing one has
 * its password, name and type overwritten. The database adapter is opened in onCreate and closed
 * in onDestroy.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Creates the app's log-in users in LOGIN: user name, password, name and type (1 seller,
 * 2 delivery driver). An existing user name gets the new password, name and type.
 */
public class CREATE_USERS extends Activity {

    private LoginDataBaseAdapter loginDataBaseAdapter;
    EditText usuario, clave, nombre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_users);
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        loginDataBaseAdapter.open();
        usuario = (EditText) findViewById(R.id.edtUsuario);
        clave = (EditText) findViewById(R.id.edtClave);
        nombre = (EditText) findViewById(R.id.edtNombre);

        ((Button) findViewById(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The user name and the name are trimmed, but the password is not, so leading or
                // trailing spaces stay part of it.
                String u = usuario.getText().toString().trim();
                String c = clave.getText().toString();
                String n = nombre.getText().toString().trim();
                // Blank fields are checked after trimming, so a name of only spaces counts as
                // empty and nothing is saved.
                if (u.equals("") || c.equals("") || n.equals("")) {
                    Toast.makeText(getApplicationContext(), R.string.msg_19, Toast.LENGTH_LONG).show();
                    return;
                }
                // Type 2 is stored when radio1 is checked. Any other choice stores type 1.
                int tipo = ((RadioButton) findViewById(R.id.radio1)).isChecked() ? 2 : 1;
                // The code treats the text "No Existe" from getSinlgeEntry as an unknown user. Any
                // other answer leads to an update of that user.
                if (loginDataBaseAdapter.getSinlgeEntry(u).equals("No Existe")) {
                    loginDataBaseAdapter.insertEntry(u, c, n, tipo);
                } else {
                    loginDataBaseAdapter.updateEntry(u, c, n, tipo);
                }
                Toast.makeText(getApplicationContext(), "Usuario " + u + " guardado", Toast.LENGTH_LONG).show();
                // The fields are cleared after each save so the next user starts from an empty
                // form.
                usuario.setText("");
                clave.setText("");
                nombre.setText("");
            }
        });
        ((Button) findViewById(R.id.btnRegresa)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the adapter that onCreate opened, once the screen is finished with it.
        loginDataBaseAdapter.close();
    }
}
