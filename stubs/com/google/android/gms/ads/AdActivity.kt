// Stand-in for com.google.android.gms.ads.AdActivity (Google Mobile Ads SDK): the activity that
// shows full-screen ads. No ad is ever shown here.
package com.google.android.gms.ads

import android.app.Activity

class AdActivity : Activity()
