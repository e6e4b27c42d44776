/*
 * Renders a 1080 by 1440 share card for an artifact, saves it as a PNG in the app cache and opens
 * a share chooser for it. invoke reads the sentence and palette index from the two MutableState
 * holders when called, draws frames, panel, seal and text with one reused Paint, then exposes the
 * file to other apps through FileProvider. Any failure shows a toast instead, and onDone runs only
 * when the chooser was started.
 */
package app.core;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import cn.lorrerel.cycqg.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShareCardTask extends LambdaBase implements Function0 {

    public final MutableState<Integer> paletteIndex;

    public final MutableState<String> sentence;

    /**
     * Supplies the title, subtitle and meaning drawn on the card; the title also names the saved
     * file.
     */
    public final Artifact artifact;

    public final Context context;

    public final Function0<Unit> onDone;


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String text = this.sentence.getValue();
        int paletteIndex = this.paletteIndex.getValue().intValue();
        String title = artifact.title;
        Object result;
        try {
            List<ThemePalettes.Palette> palettes = ThemePalettes.palettes;
            // Indices past the end clamp to the last palette: index 9 with four palettes picks
            // index 3.
            ThemePalettes.Palette palette = palettes.get(Math.min(paletteIndex, CollectionUtils.lastIndex(palettes)));
            Bitmap bitmap = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int background = palette.background;
            int textColor = palette.muted;
            int titleColor = palette.ink;
            int accentColor = palette.accent;
            // Items are drawn back to front, so later shapes and text cover earlier ones.
            canvas.drawColor(background);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3.0F);
            paint.setColor(accentColor);
            // Two nested frames: a 3-pixel one 64 pixels in from each edge (1080 - 64 = 1016, 1440
            // - 64 = 1376), and a 1-pixel one 14 pixels further in.
            canvas.drawRect(64.0F, 64.0F, 1016.0F, 1376.0F, paint);
            paint.setStrokeWidth(1.0F);
            canvas.drawRect(78.0F, 78.0F, 1002.0F, 1362.0F, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(palette.panel);
            canvas.drawRoundRect(new RectF(116.0F, 160.0F, 964.0F, 1245.0F), 12.0F, 12.0F, paint);
            // The 188-pixel seal spans 446 to 634, centered on x 540, half the card width, and
            // overlaps the panel's top edge at 160.
            canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.cycqg_brand_seal), null, new RectF(446.0F, 105.0F, 634.0F, 293.0F), paint);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.create("serif", Typeface.BOLD));
            paint.setColor(titleColor);
            paint.setTextSize(124.0F);
            canvas.drawText(title, 540.0F, 455.0F, paint);
            paint.setColor(accentColor);
            paint.setTextSize(38.0F);
            paint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            canvas.drawText(artifact.subtitle, 540.0F, 520.0F, paint);
            paint.setStrokeWidth(4.0F);
            // A 4-pixel-tall accent bar 300 pixels wide, from 390 to 690, centered under the
            // subtitle.
            canvas.drawRect(390.0F, 562.0F, 690.0F, 566.0F, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(textColor);
            paint.setTextSize(37.0F);
            paint.setTypeface(Typeface.create("serif", Typeface.NORMAL));
            // Whitespace is trimmed before the blank check, so a sentence of only spaces counts as
            // blank.
            String trimmed = TextTrim.trim(text).toString();
            // A blank sentence falls back to the meaning.
            ThemePalettes.drawWrappedText(canvas, paint, "\u201c" + (TextChecks.isBlank(trimmed) ? artifact.meaning : trimmed) + "\u201d", 176.0F, 670.0F, 728.0F, 64.0F, 6);
            paint.setColor(accentColor);
            paint.setTextSize(30.0F);
            paint.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
            canvas.drawText("\u91ca\u4e49", 176.0F, 1075.0F, paint);
            paint.setColor(titleColor);
            paint.setTextSize(31.0F);
            paint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
            // Uses the same left edge and width as the sentence block, with a smaller line step
            // and a last argument of 2 instead of 6.
            ThemePalettes.drawWrappedText(canvas, paint, artifact.meaning, 176.0F, 1125.0F, 728.0F, 48.0F, 2);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(textColor);
            paint.setTextSize(27.0F);
            canvas.drawText("\u6210\u8bed\u6625\u79cb\u9986 \u00b7 \u79c1\u4eba\u7b7e\u7b3a", 540.0F, 1310.0F, paint);
            File dir = new File(context.getCacheDir(), "share_cards");
            // The mkdirs result is ignored; if the directory is still missing, opening the stream
            // throws and the failure path runs.
            dir.mkdirs();
            // The name depends only on the title, so sharing the same artifact again overwrites
            // the earlier card.
            File file = new File(dir, "\u6210\u8bed\u7b7e\u7b3a_" + title + ".png");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value of 95 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 95, stream);
            } catch (Throwable e) {
                // Closes the stream while keeping the original failure.
                CloseableUtil.closeFinally(stream, e);
                throw e;
            }
            CloseableUtil.closeFinally(stream, null);
            bitmap.recycle();
            // The authority is the package name plus .fileprovider; if no provider matches it,
            // getUriForFile throws and the failure path runs.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            // Lets the receiving app read the content URI even though the file sits in private
            // cache storage.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u6210\u8bed\u7b7e\u7b3a"));
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = ResultFactory.createFailure(e);
        }
        // A failure shows a short toast and becomes FALSE, so the Boolean cast below always
        // succeeds.
        if (ResultAccess.exceptionOrNull(result) != null) {
            Toast.makeText(context, "\u7b7e\u7b3a\u751f\u6210\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            result = Boolean.FALSE;
        }
        if ((Boolean) result) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    public ShareCardTask(Context context, MutableState sentence, MutableState paletteIndex, Artifact artifact, Function0 onDone) {
        super(0);
        this.context = context;
        this.artifact = artifact;
        this.onDone = onDone;
        this.sentence = sentence;
        this.paletteIndex = paletteIndex;
    }
}
