/*
 * Declares the drawing and unit-conversion calls a draw scope offers: arcs, circles, images,
 * lines, ovals, paths, points, rects and round rects, plus size, density, font scale and px/dp/sp
 * conversions. Colors, positions and sizes travel as long values, and blend modes, caps and point
 * modes as int codes. Callers choose an overload by its suffixed name, so the suffix decides which
 * parameter list applies.
 */
package unnamed;

import java.util.List;

/**
 * Drawing calls and unit conversions of a draw scope, as DrawScope re-declares them. Each name
 * carries its overload suffix with '_' for '-'.
 */
public interface BasicDrawScope {
    /**
     * Most shapes come as a pair, one taking a Brush and one a long color, with the remaining
     * parameters alike. The arc pair alone also takes useCenter.
     */
    void drawArc_illE91I(Brush brush, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawArc_yD3GUKo(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawCircle_V9BoPsw(Brush brush, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawCircle_VaOC9Bg(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * This image overload takes source and destination offset/size pairs. The next one adds a
     * trailing filterQuality int after blendMode.
     */
    void drawImage_9jGpkUE(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawImage_AZ2fEMs(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality);

    /**
     * Draws the whole image placed only by topLeft, with no source or destination sizes.
     */
    void drawImage_gbVJVH8(ImageBitmap image, long topLeft, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * Lines, and the points below, take strokeWidth, cap and pathEffect in place of a DrawStyle.
     */
    void drawLine_1RTmtNc(Brush brush, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    void drawLine_NGM6Ib0(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    void drawOval_AsUm42w(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawOval_n_J9OG0(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawPath_GBMwjPU(Path path, Brush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawPath_LG529CI(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * points is a raw List, so the element type is not checked at compile time. pointMode is an
     * int code.
     */
    void drawPoints_F8ZwMP8(List points, int pointMode, long color, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    void drawPoints_Gsft0Ws(List points, int pointMode, Brush brush, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    void drawRect_AsUm42w(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawRect_n_J9OG0(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawRoundRect_ZuiqVtQ(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    /**
     * Unlike its Brush sibling above, style comes before alpha here. Because DrawStyle and float
     * differ, a call in the sibling's order fails to compile rather than drawing wrongly.
     */
    void drawRoundRect_u_Aw5IA(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode);

    /**
     * Center and size come back as long values, like the geometry arguments of the draw calls.
     */
    long getCenter_F1C5BW0();

    float getDensity();

    DrawContext getDrawContext();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    long getSize_NH_jbRc();

    /**
     * roundToPx and toPx each accept a long or a float. toDp_u2uoSUM takes an int and its _2 twin
     * takes a float. toSp has an int form and two float forms, toSp_kPz2Gy4_2 and toSp_0xMU5do.
     */
    int roundToPx__R2X_6o(long value);

    int roundToPx_0680j_4(float value);

    float toDp_GaN1DYA(long value);

    float toDp_u2uoSUM_2(float value);

    float toDp_u2uoSUM(int value);

    /**
     * toDpSize and toSize convert whole sizes held in one long each, and toRect maps a DpRect to a
     * Rect.
     */
    long toDpSize_k_rfVVM(long size);

    float toPx__R2X_6o(long value);

    float toPx_0680j_4(float value);

    Rect toRect(DpRect rect);

    long toSize_XkaWNTQ(long size);

    long toSp_0xMU5do(float value);

    long toSp_kPz2Gy4_2(float value);

    long toSp_kPz2Gy4(int value);
}
