// Stand-in for the AppLovin SDK: an internal type, used only as a parameter type.
package com.applovin.impl;

public class ql {
}
