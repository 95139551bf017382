/*
 * Keeps six string values in an Application subclass, which Android creates once per process when
 * it is registered as the application class, so activities can share them through plain getters
 * and setters. Values live only in memory, start as null and are lost when the process ends.
 */
package com.market.aurora.myapplication;

import android.app.Application;

public class GlobalClass extends Application {

    private String idCom;
    private String idVen;
    private String nVen;
    private String rStatus;
    private String v_sincIniciada;
    /**
     * Backs getVendorId and setVendorId, whose names differ from this field's.
     */
    private String vendirid;

    public String getidCom(){
        return idCom;
    }

    public void setidCom(String aName){
        idCom = aName;
    }

    public String getnVen(){
        return nVen;
    }

    public void setnVen(String aName){
        nVen = aName;
    }

    public String getidVen(){
        return idVen;
    }

    public void setidVen(String aName){
        idVen = aName;
    }

    public String getrStatus(){
        return rStatus;
    }

    public  void setrStatus(String aName){
        rStatus = aName;
    }

    public String getv_sincIniciada(){
        return v_sincIniciada;
    }

    public void setv_sincIniciada(String aName){ v_sincIniciada = aName;}

    public String getVendorId(){ return vendirid; }

    public void setVendorId(String aName){ vendirid = aName; }

}
