package com.zalrazo.pixlui;

public final class R {
    private R() {}

    public static final class attr {
        /**  border color 
         */
        public static final int _BorderColor=0x7f030004;
        /**  border width 
         */
        public static final int _BorderWidth=0x7f030005;
        /**  name of the font to use 
         */
        public static final int typeface=0x7f030360;

        private attr() {}
    }
    public static final class id {
        public static final int _FontsExtraData=0x7f08000e;

        private id() {}
    }
    public static final class styleable {
        /** Attributes that can be used with a Fonts
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td>{@link #Fonts__BorderColor}</td><td> border color 
         </td></tr>
           <tr><td>{@link #Fonts__BorderWidth}</td><td> border width 
         </td></tr>
           <tr><td>{@link #Fonts_android_textStyle android:textStyle}</td><td></td></tr>
           <tr><td>{@link #Fonts_typeface}</td><td> name of the font to use 
         </td></tr>
           </table>
           @see #Fonts_android_textStyle
           @see #Fonts__BorderColor
           @see #Fonts__BorderWidth
           @see #Fonts_typeface
         */
        public static final int[] Fonts = {
            0x01010097, 0x7f030004, 0x7f030005, 0x7f030360
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#_BorderColor}
          attribute's value can be found in the {@link #Fonts} array.
        */
        public static final int Fonts__BorderColor = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#_BorderWidth}
          attribute's value can be found in the {@link #Fonts} array.
        */
        public static final int Fonts__BorderWidth = 2;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textStyle}
          attribute's value can be found in the {@link #Fonts} array.
        
          @attr name android:textStyle
        */
        public static final int Fonts_android_textStyle = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#typeface}
          attribute's value can be found in the {@link #Fonts} array.
        */
        public static final int Fonts_typeface = 3;

        private styleable() {}
    }
}
