/*
 * Lets the user buy a subscription through the Play Store in-app billing service, and opens two
 * local databases. On a phone layout, onCreate binds to the billing service, and tapping the back
 * text calls comprar. That method gets a buy intent from the service and launches it with a
 * request code. The result comes back to onActivityResult, which reads the JSON purchase data and
 * shows a toast chosen by that code. The binder lives in mService, which the connection callbacks
 * set and clear, and every billing call goes through it.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.AndroidException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

public class Store extends Activity{

    private CONF_DB_A dbcon2;
    LoginDataBaseAdapter loginDataBaseAdapter;

    Button distribution;
    Button pos;
    Button posService;
    Button lookout;
    Button exit;
    TextView regresar;
    ImageView imgpos;

    String sincIniciada;

    int r = 2;
    int isPhone;

    String tipoCompania;
    String tipoBusiness;

    Cursor tCursor = null;
    boolean isWiFi;
    boolean isConnected;
    double latitude;
    double longitude;

    ConnectivityManager cm = null;
    NetworkInfo activeNetwork = null;

    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    BillingClient mBillingClient;

    IInAppBillingService mService;
    /**
     * bindService returns before the connection exists, so mService stays null until
     * onServiceConnected runs; a purchase tap before then reaches mService while it is null.
     */
    ServiceConnection mServiceConn = new ServiceConnection(){
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the raw binder in the AIDL proxy that the billing methods below
            // call.
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The extra must be a numeric string; a missing or non-numeric value makes Integer.valueOf
        // throw before any layout is set.
        isPhone		  = Integer.valueOf(getIntent().getStringExtra("isPhone"));
        tipoBusiness  = getIntent().getStringExtra("tipoBusiness");

        // Only the value 1 shows the store layout and binds billing; on the other path mService
        // stays null.
        if(isPhone == 1){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.store);

            regresar= (TextView) findViewById(R.id.txtRegresar);

            Intent inAppBilling = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Setting the package limits the bind intent to the Play Store app, because
            // bindService needs an explicit intent.
            inAppBilling.setPackage("com.android.vending");
            bindService(inAppBilling, mServiceConn, BIND_AUTO_CREATE);

            regresar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The request code 50001 here is the one that case 50001 in
                        // onActivityResult handles.
                        comprar("50001","subs",50001);
                    } catch (AndroidException e) {
                        e.printStackTrace();
                    }
                }
            });

        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.configsyst);
            distribution = (Button) findViewById(R.id.distribution);
            pos 		 = (Button) findViewById(R.id.pos);
            lookout 	 = (Button) findViewById(R.id.lookout);
            exit 	 	 = (Button) findViewById(R.id.exit);
        }

        cm 			 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // The network state is read once here and never refreshed.
        activeNetwork= cm.getActiveNetworkInfo();

        //BASE DE DATOS LOCAL
        dbcon2  = new CONF_DB_A(this);
        dbcon2.open();

        //BASE DE DATOS PARA CONTRASENA
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        // open() returns the adapter, so its result replaces the field.
        loginDataBaseAdapter =loginDataBaseAdapter.open();
        tCursor       = dbcon2.Tfetch();
    }

    public void b_enviar_informe(View view) throws AndroidException {
        // Uses billing API version 3. A response of 0 means success and 5 means a developer error;
        // any other code gets the generic error toast.
        int response =  mService.consumePurchase(3,getPackageName(),"token de la compra anterior");
        if(response == 0){
            Toast.makeText(this,"codigo:"+response+", Informe enviado!",Toast.LENGTH_SHORT).show();
        }else {
            if(response == 5 ){
                Toast.makeText(this,"codigo:"+response+", error de firma de app!",Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(this,"error!, codigo:"+response,Toast.LENGTH_LONG).show();
            }
        }
    }

    public void comprar(String product, String type, int code) throws AndroidException {

        // The public-key field goes in the developer payload argument, which comes after the
        // package, product id and product type.
        Bundle buyIntentBundle = mService.getBuyIntent(3,this.getPackageName(),product,type,base64EncodedPublicKey);
        PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");

        // For example, RESPONSE_CODE 0 launches the purchase flow with request code 50001, 7 means
        // the item is already owned, and any other value shows the generic error.
        if(buyIntentBundle.getInt("RESPONSE_CODE") == 0){
            // The three zeros are the flags mask, the flag values and the extra flags, so the
            // launch adds no intent flags.
            startIntentSenderForResult(pendingIntent.getIntentSender(),code,new Intent(),Integer.valueOf(0),Integer.valueOf(0),Integer.valueOf(0));
        }else if(buyIntentBundle.getInt("RESPONSE_CODE") == 7) {
            Toast.makeText(this,"Esta Licencia ya esta comprada!",Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this,"Error desconocido",Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        data.getIntExtra("RESPONSE_CODE",0);
        // Purchase data is a JSON string, and only its productId field is read below.
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        data.getStringExtra("INAPP_DATA_SIGNATURE");

        // Request codes other than 50001 and 50002, and results other than RESULT_OK, show no
        // message.
        switch (requestCode){
            case 50001:
                if(resultCode == RESULT_OK){
                    try {
                        JSONObject jo = new JSONObject(purchaseData);
                        String sku  = jo.getString("productId");
                        Toast.makeText(this,"Tu has comprado "+sku+". Excelente eleccion, disfruta!",Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        Toast.makeText(this,"Fallo al terminar la compra!!",Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            break;
            case 50002:
                if(resultCode == RESULT_OK){
                    try {
                        JSONObject jo = new JSONObject(purchaseData);
                        String sku  = jo.getString("productId");
                        Toast.makeText(this,"as comprado el Servicio: "+sku+". Ahora puedes mandar tu informe!, gracias!",Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        Toast.makeText(this,"Fallo al terminar la compra!!",Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A non-null mService means the connection came up and has not dropped since, so unbinding
        // only happens after a completed bind.
        if(mService !=null){
            unbindService(mServiceConn);
        }
    }

    /**
     * This lifecycle hook and the three after it only call the superclass.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
