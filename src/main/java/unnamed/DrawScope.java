/*
 * Declares the drawing surface: shape, path, point and image calls plus size, density and
 * unit-conversion queries. All of them except drawContent override BasicDrawScope. Most shapes
 * come in two overloads, one painting with a Brush and one taking a long colour, and positions,
 * sizes and corner radii are passed as long values. Each draw call ends with a ColorFilter and an
 * int blendMode.
 */
package unnamed;

import java.util.List;

public interface DrawScope extends BasicDrawScope {

    @Override
    void drawArc_illE91I(Brush brush, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawArc_yD3GUKo(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawCircle_V9BoPsw(Brush brush, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawCircle_VaOC9Bg(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawContent();

    @Override
    void drawImage_9jGpkUE(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * Same as drawImage_9jGpkUE apart from the extra int filterQuality at the end.
     */
    @Override
    void drawImage_AZ2fEMs(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality);

    @Override
    void drawImage_gbVJVH8(ImageBitmap image, long topLeft, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * Lines and points take strokeWidth, cap and a PathEffect instead of a DrawStyle.
     */
    @Override
    void drawLine_1RTmtNc(Brush brush, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    @Override
    void drawLine_NGM6Ib0(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    @Override
    void drawOval_AsUm42w(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawOval_n_J9OG0(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawPath_GBMwjPU(Path path, Brush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawPath_LG529CI(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * points is a raw List and pointMode an int, so neither the element type nor the mode value is
     * checked at compile time.
     */
    @Override
    void drawPoints_F8ZwMP8(List points, int pointMode, long color, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    @Override
    void drawPoints_Gsft0Ws(List points, int pointMode, Brush brush, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    @Override
    void drawRect_AsUm42w(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawRect_n_J9OG0(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    @Override
    void drawRoundRect_ZuiqVtQ(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * Unlike the Brush overload above, style comes before alpha here; since they are DrawStyle and
     * float, swapping them fails to compile rather than misbehaving.
     */
    @Override
    void drawRoundRect_u_Aw5IA(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode);

    /**
     * Centre and size come back as long values, in the same form the draw calls accept for
     * positions.
     */
    @Override
    long getCenter_F1C5BW0();

    @Override
    float getDensity();

    @Override
    DrawContext getDrawContext();

    @Override
    float getFontScale();

    @Override
    LayoutDirection getLayoutDirection();

    @Override
    long getSize_NH_jbRc();

    /**
     * The conversions are overloaded on argument type: roundToPx and toPx take long or float, toDp
     * takes long, float or int, and toSp has two float variants and an int one.
     */
    @Override
    int roundToPx__R2X_6o(long value);

    @Override
    int roundToPx_0680j_4(float value);

    @Override
    float toDp_GaN1DYA(long value);

    @Override
    float toDp_u2uoSUM_2(float value);

    @Override
    float toDp_u2uoSUM(int value);

    @Override
    long toDpSize_k_rfVVM(long size);

    @Override
    float toPx__R2X_6o(long value);

    @Override
    float toPx_0680j_4(float value);

    /**
     * The only conversion that takes and returns objects rather than numbers, turning a DpRect
     * into a Rect.
     */
    @Override
    Rect toRect(DpRect rect);

    @Override
    long toSize_XkaWNTQ(long size);

    @Override
    long toSp_0xMU5do(float value);

    @Override
    long toSp_kPz2Gy4_2(float value);

    @Override
    long toSp_kPz2Gy4(int value);
}
