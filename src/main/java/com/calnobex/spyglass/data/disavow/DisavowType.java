package com.calnobex.spyglass.data.disavow;

public class DisavowType {

    public static int b;
}
