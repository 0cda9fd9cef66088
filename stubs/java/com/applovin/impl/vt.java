// Stand-in for the AppLovin SDK: an internal type, used only in a null cast.
package com.applovin.impl;

public class vt {
}
