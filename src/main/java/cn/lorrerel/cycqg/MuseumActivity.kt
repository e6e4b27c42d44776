package cn.lorrerel.cycqg

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.core.ApplyMuseumTheme
import app.core.MuseumApp

/** Hosts the museum: MuseumApp does not apply the theme itself, so it is wrapped here. */
class MuseumActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ApplyMuseumTheme { MuseumApp() } }
    }
}
