// Stand-in for the AppLovin MAX SDK: a loaded ad (none is ever loaded).
package com.applovin.mediation;

public interface MaxAd {
}
