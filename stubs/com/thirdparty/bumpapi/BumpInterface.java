/* Stand-in for the bump device API, a device library that is not rebuilt here. */
package com.thirdparty.bumpapi;

public interface BumpInterface {
}
