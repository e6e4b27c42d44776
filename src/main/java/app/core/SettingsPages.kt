/*
 * Builds three Compose pages: a static about card, a feedback form that hands a composed message
 * to the system mail app, and a viewer that shows a policy page in a WebView. Each page sits in a
 * paper-coloured column under pageTitleBar, which receives the caller's onBack, so navigation
 * stays with the caller. The feedback form keeps its drafts in saveable state and sends them out
 * only through an ACTION_SENDTO intent. The policy viewer keeps its WebView in Compose state.
 * WebViewClient callbacks set the isLoading and hasError flags, and those flags pick which overlay
 * is drawn; a DisposableEffect destroys the view when the page leaves composition.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * All text on this page is literal, so the only input from the caller is onBack, which is passed
 * on to pageTitleBar.
 */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(MuseumTheme.colorPaper)) {
        pageTitleBar("关于我们", "ABOUT", onBack)
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(56.dp))
            // Background and border use the same 4dp RoundedCornerShape, so the 2dp red outline
            // follows the filled corners exactly.
            Box(
                modifier = Modifier
                    .size(124.dp)
                    .background(MuseumTheme.colorInk, RoundedCornerShape(4.dp))
                    .border(2.dp, MuseumTheme.colorRed, RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("成语", fontSize = 28.sp, color = MuseumTheme.colorSurfaceLight, fontWeight = FontWeight.Black, letterSpacing = 4.sp)
                    Text("春秋馆", fontSize = 22.sp, color = MuseumTheme.colorBorder, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                }
            }
            Spacer(Modifier.height(28.dp))
            Text("成语春秋馆", fontSize = 24.sp, color = MuseumTheme.colorInk, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(28.dp))
            // Vertical padding is zero here because each AboutLine row adds its own 16dp of
            // vertical padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MuseumTheme.colorSurfaceLight, RoundedCornerShape(4.dp))
                    .border(1.dp, MuseumTheme.colorOutline, RoundedCornerShape(4.dp))
                    .padding(horizontal = 18.dp, vertical = 0.dp),
            ) {
                AboutLine("名称", "成语春秋馆")
                AboutLine("版本号", "v1.0.0")
                // Passing false drops the divider under the last row, so no rule is drawn against
                // the card's bottom border.
                AboutLine("备案号", "京ICP备2026031736号-2A", false)
            }
        }
    }
}

/**
 * Places the label at the left and the value at the right with SpaceBetween. The divider is on by
 * default, so a caller turns it off only for the last entry.
 */
@Composable
fun AboutLine(label: String, value: String, divider: Boolean = true) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, fontSize = 13.sp, color = MuseumTheme.colorInkSoft)
            Text(value, fontSize = 14.sp, color = MuseumTheme.colorInk, fontWeight = FontWeight.Medium)
        }
        // The divider uses the outline colour at 75% alpha, so it reads lighter than the card's
        // full-strength border.
        if (divider) Divider(color = MuseumTheme.colorOutline.copy(alpha = 0.75f))
    }
}

/**
 * Collects a message and an optional contact, then opens a mail app with both in the body; nothing
 * is sent from inside the app.
 */
@Composable
fun FeedbackScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // rememberSaveable keeps both drafts through configuration changes such as rotation; both
    // start as empty strings.
    var content by rememberSaveable { mutableStateOf("") }
    var contact by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().background(MuseumTheme.colorPaper)) {
        pageTitleBar("用户反馈", "问题与建议", onBack)
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 18.dp, vertical = 2.dp)) {
            sectionHeading("FEEDBACK", "告诉我们你的想法")
            Text("请描述遇到的问题或希望增加的功能。提交后会调用系统邮件应用，你可以在发送前再次确认内容。", color = MuseumTheme.colorInkSoft, style = MaterialTheme.typography.bodyMedium)
            OutlinedTextField(
                value = content,
                onValueChange = { content = it.take(500) },
                modifier = Modifier.fillMaxWidth().height(170.dp).padding(top = 14.dp),
                label = { Text("反馈内容") },
                placeholder = { Text("例如：字谜提示色彩不明显，建议增强对比度；或在成语学习中增加音频功能。") },
                supportingText = { Text("${content.length}/500", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End) },
                shape = RoundedCornerShape(4.dp),
            )
            OutlinedTextField(
                value = contact,
                onValueChange = { contact = it.take(60) },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                label = { Text("联系方式 · 可选") },
                placeholder = { Text("微信号、邮箱或手机号") },
                singleLine = true,
                shape = RoundedCornerShape(4.dp),
            )
            // The button is enabled only when content holds a non-whitespace character, so "   "
            // leaves it disabled; the contact field does not affect this.
            solidMuseumButton(
                text = "发送反馈",
                enabled = content.isNotBlank(),
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                onClick = {
                    val body = buildString {
                        // The body is the trimmed content, then a contact line only if contact is
                        // non-blank, then a fixed source line. For example, content " 提示不明显 " with
                        // an empty contact gives "提示不明显", a blank line, and the source line.
                        append(content.trim())
                        if (contact.isNotBlank()) append("\n\n联系方式：${contact.trim()}")
                        append("\n\n来自：成语春秋馆 v1.0.0")
                    }
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // ACTION_SENDTO with a mailto URI is offered only to apps that handle
                        // mailto, and the subject and body go as extras. startActivity throws when
                        // no such app exists; runCatching turns that into a long Toast naming the
                        // address instead of a crash.
                        data = Uri.parse("mailto:feedback@mail.example")
                        putExtra(Intent.EXTRA_SUBJECT, "成语春秋馆用户反馈")
                        putExtra(Intent.EXTRA_TEXT, body)
                    }
                    runCatching { context.startActivity(intent) }
                        .onFailure { Toast.makeText(context, "未找到邮件应用，请发送至 feedback@mail.example", Toast.LENGTH_LONG).show() }
                },
            )
            // The address is also shown as plain text, so it is still visible when no mail app is
            // installed.
            Text("反馈邮箱：feedback@mail.example", modifier = Modifier.fillMaxWidth().padding(top = 12.dp), color = MuseumTheme.colorInkSoft, fontSize = 12.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(30.dp))
        }
    }
}

/**
 * Shows one URL in a WebView with JavaScript off. Overlays for loading and error sit on top of it,
 * driven by the client callbacks, and a retry button reloads the same URL.
 */
@Composable
fun PolicyWebScreen(title: String, url: String, onBack: () -> Unit) {
    // isLoading starts true so the spinner shows before the first onPageStarted arrives.
    var isLoading by remember { mutableStateOf(true) }
    var hasError by remember { mutableStateOf(false) }
    // Kept in state so the retry button and onDispose can reach the instance created inside the
    // AndroidView factory.
    var webView by remember { mutableStateOf<WebView?>(null) }

    // Keyed on Unit, so the effect is set up once and onDispose runs only when the screen leaves
    // composition. It stops the load before destroy and then clears the reference, so a late retry
    // click finds null.
    DisposableEffect(Unit) {
        onDispose {
            webView?.stopLoading()
            webView?.removeAllViews()
            webView?.destroy()
            webView = null
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(MuseumTheme.colorPaper)) {
        pageTitleBar(title, "成语春秋馆服务条款", onBack)
        Box(modifier = Modifier.fillMaxSize().background(MuseumTheme.colorSurfaceLight)) {
            // AndroidView calls the factory once, and loadUrl happens there. A different url
            // passed on a later recomposition therefore does not reload the page.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        setBackgroundColor(android.graphics.Color.rgb(250, 247, 239))
                        // The page is shown without scripts or DOM storage. loadWithOverviewMode
                        // together with useWideViewPort zooms wide pages out to fit the screen
                        // width.
                        settings.javaScriptEnabled = false
                        settings.domStorageEnabled = false
                        settings.loadWithOverviewMode = true
                        settings.useWideViewPort = true
                        webViewClient = object : WebViewClient() {
                            // Each new load clears hasError, so a retry or redirect that succeeds
                            // removes the error overlay.
                            override fun onPageStarted(view: WebView?, loadedUrl: String?, favicon: android.graphics.Bitmap?) {
                                isLoading = true
                                hasError = false
                            }

                            // This only clears the spinner; hasError is left as it is, so an error
                            // set earlier in the same load stays visible.
                            override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                                isLoading = false
                            }

                            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?,
                            ) {
                                // Only main-frame failures switch to the error overlay. A failed
                                // image or stylesheet leaves the page showing.
                                if (request?.isForMainFrame == true) {
                                    isLoading = false
                                    hasError = true
                                }
                            }

                            @Suppress("DEPRECATION")
                            override fun onReceivedError(
                                view: WebView?,
                                errorCode: Int,
                                description: String?,
                                failingUrl: String?,
                            ) {
                                // This overload gives no request to check, so every error it
                                // reports sets the error state.
                                isLoading = false
                                hasError = true
                            }
                        }
                        loadUrl(url)
                        // Assigned inside apply, after loadUrl, so the state holds the same
                        // instance that AndroidView shows.
                        webView = this
                    }
                },
            )
            // The spinner shows only while loading with no error; once hasError is set it hides
            // the spinner even if isLoading is still true.
            if (isLoading && !hasError) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(34.dp), color = MuseumTheme.colorRed)
                    Text("正在载入…", modifier = Modifier.padding(top = 12.dp), color = MuseumTheme.colorInkSoft, fontSize = 13.sp)
                }
            }
            // The error panel is drawn on top of the WebView, which stays underneath and keeps
            // whatever it last rendered.
            if (hasError) {
                Column(
                    modifier = Modifier.align(Alignment.Center).padding(28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("暂时无法打开页面", color = MuseumTheme.colorInk, style = MaterialTheme.typography.titleLarge)
                    Text("请检查网络连接后重试", modifier = Modifier.padding(top = 8.dp, bottom = 18.dp), color = MuseumTheme.colorInkSoft, textAlign = TextAlign.Center)
                    // Resets both flags before reloading so the spinner appears at once, and
                    // onPageStarted repeats the same reset later. If webView is already null, only
                    // the flags change and the spinner stays up.
                    outlineMuseumButton("重新载入") {
                        hasError = false
                        isLoading = true
                        webView?.loadUrl(url)
                    }
                }
            }
        }
    }
}
