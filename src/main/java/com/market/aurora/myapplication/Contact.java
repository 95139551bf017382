/*
 * Holds one item for display: an id, a name, an image file name, the directory holding that file,
 * and a price kept as text. ContactImageAdapter joins the directory and file name into the image
 * path and shows the name and price as given.
 */
package com.market.aurora.myapplication;

public class Contact {

    //private variables
    int _id;
    String _name;
    String _image;
    String _dir;
    String _price;


    // Empty constructor
    public Contact(){
        super();
    }
    // constructor
    public Contact(int id, String name, String _image, String _dir, String _price){
        this._id = id;
        this._name = name;
        this._image = _image;
        this._dir = _dir;
        this._price = _price;

    }

    // constructor
    public Contact( String name, String _image, String _dir, String _price){
        // This constructor leaves _id at its default of 0.
        this._name = name;
        this._image = _image;
        this._dir = _dir;
        this._price = _price;

    }
    // getting ID
    public int getID(){
        return this._id;
    }

    // setting id
    public void setID(int id){
        this._id = id;
    }

    // getting name
    public String getName(){
        return this._name;
    }

    // setting name
    public void setName(String name){
        this._name = name;
    }

    // getting image, directory and price

    public String getImage(){
        return this._image;
    }
    public String getDir(){
        return this._dir;
    }
    public String getPrice(){
        return this._price;
    }

    // setting image
    public void setImage(String image){
        this._image = image;
    }

    // setting directory
    public void setDir(String dir){
        this._dir = dir;
    }

    // setting price
    public void setPrice(String price){
        this._price = price;
    }


}
