/*
 * Builds android.graphics.Path geometry from SVG-style path data held as command letters with
 * float parameter arrays. appendPath walks the segments in order and turns each command into Path
 * calls, keeping the current point, the last curve control point and the subpath start from one
 * segment to the next. Arc commands go through arcToBezier, which converts an elliptical arc into
 * a run of cubic curves. The copy constructor duplicates a segment so its parameter array is not
 * shared with the source.
 */
package app.svg.pathparser;

import android.graphics.Path;
import android.util.Log;

public final class PathSegment {
    /**
     * Command letter, case-sensitive: in appendPath, uppercase means absolute coordinates and
     * lowercase means offsets from the current point.
     */
    public char command;

    /**
     * Parameters for one or more repeats of the command, read in groups whose size depends on the
     * letter: 7 for arcs, 6 for cubics, 4 for quadratic and smooth cubic, 1 for h and v, and 2
     * otherwise. The reference is final, but the array's contents can still change.
     */
    public final float[] params;

    /**
     * Stores the given array itself rather than a copy, so later changes to that array show
     * through this segment.
     */
    public PathSegment(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    // Approximates an elliptical arc with cubic Bezier segments appended to the path.
    public static void arcToBezier(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep) {
        // Expects the path's current point to be (startX, startY), because every cubicTo starts
        // from the path's current point while the control points are computed from the start
        // coordinates passed in. The method works in a frame where the ellipse becomes a unit
        // circle: it finds the circle centre there, measures the start angle and sweep, and maps
        // the centre back. It then emits one cubic for each slice of at most 45 degrees.
        double rotationRad = Math.toRadians(rotation);
        double cos = Math.cos(rotationRad);
        double sin = Math.sin(rotationRad);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Rotating by minus rotation and dividing by each radius maps both endpoints onto a frame
        // where the ellipse is a circle of radius 1.
        double unitStartX = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double unitStartY = (currentY * cos + -startX * sin) / ry;
        double targetY = endY;
        double unitEndX = (targetY * sin + endX * cos) / rx;
        double unitEndY = (targetY * cos + -endX * sin) / ry;
        double deltaX = unitStartX - unitEndX;
        double deltaY = unitStartY - unitEndY;
        double midX = (unitStartX + unitEndX) / 2.0;
        double midY = (unitStartY + unitEndY) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Equal endpoints give the chord no direction, so the arc is skipped with a warning and
        // nothing is appended.
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // On a unit circle with a chord of length d, the centre lies sqrt(1 - d²/4) from the chord
        // midpoint. Multiplying offset by the delta components below gives exactly that length,
        // since offset times d equals sqrt(1 - d²/4). A negative value means d is over 2, longer
        // than the circle's diameter.
        double offsetSquared = 1.0 / distanceSquared - 0.25;
        if (offsetSquared < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Enlarges both radii just enough for the chord to fit. For distanceSquared 9, d is 3
            // and scale is about 1.500008, so the recursive call sees d of about 1.99999,
            // distanceSquared of about 3.99996 and a small positive offsetSquared.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            arcToBezier(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotation, largeArc, sweep);
            return;
        }
        double offset = Math.sqrt(offsetSquared);
        double offsetX = offset * deltaX;
        double offsetY = offset * deltaY;
        double centerX;
        double centerY;
        // The centre sits on the perpendicular to the chord through its midpoint. (-offsetY,
        // offsetX) is that perpendicular, and the side used depends on whether largeArc equals
        // sweep.
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(unitStartY - centerY, unitStartX - centerX);
        double sweepAngle = Math.atan2(unitEndY - centerY, unitEndX - centerX) - startAngle;
        // If the measured sweep has the wrong sign for the sweep flag, one full turn of 2π is
        // added or taken away. For example, -π/2 with sweep true becomes 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // Scales the centre by the radii and rotates it by plus rotation, undoing the earlier
        // mapping to get the centre in path coordinates.
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double arcCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double arcCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // Each cubic spans at most π/4: a sweep of π gives ceil(4) = 4 segments, and 3π/2 gives 6.
        int segmentCount = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosRotation = Math.cos(rotationRad);
        double sinRotation = Math.sin(rotationRad);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosRotation;
        double rySin = ry * sinRotation;
        // derivativeX and derivativeY are the derivative of the rotated ellipse point with respect
        // to the angle, taken at the start angle. They set the direction of the first control
        // point.
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        double negativeRxSin = negativeRx * sinRotation;
        double ryCos = ry * cosRotation;
        double angleStep = sweepAngle / segmentCount;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        int segmentIndex = 0;
        while (segmentIndex < segmentCount) {
            // Each pass advances by one angleStep, computes the end point on the ellipse and the
            // tangent there, and then places the two control points along the start and end
            // tangents.
            double angle = startAngle + angleStep;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double pointX = rx * cosRotation * cosAngle + arcCenterX - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (rx * sinRotation * cosAngle + arcCenterY);
            double nextDerivativeX = negativeRxCos * sinAngle - rySin * cosAngle;
            double nextDerivativeY = cosAngle * ryCos + sinAngle * negativeRxSin;
            double angleDelta = angle - startAngle;
            double tan = Math.tan(angleDelta / 2.0);
            double sinDelta = Math.sin(angleDelta);
            // alpha = sin(Δ)·(sqrt(4 + 3·tan²(Δ/2)) − 1)/3 is the tangent length that makes the
            // cubic follow the arc closely. For Δ = π/4 it comes to about 0.265.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            // The first control point steps from the current point along the start tangent, the
            // second steps back from the end point along the end tangent, and the end point is the
            // ellipse point itself.
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY), (float) (pointX - alpha * nextDerivativeX),
                    (float) (pointY - alpha * nextDerivativeY), (float) pointX, (float) pointY);
            segmentIndex++;
            // The end point, angle and tangent of this slice become the start of the next one, so
            // consecutive cubics join without gaps.
            currentY = pointY;
            startAngle = angle;
            derivativeY = nextDerivativeY;
            currentX = pointX;
            derivativeX = nextDerivativeX;
        }
    }

    // Replays the SVG-style path commands onto the given path.
    public static void appendPath(PathSegment[] pathSegments, Path path) {
        // coords carries state from one segment to the next: [0,1] is the current point, [2,3] the
        // last control point used for smooth-curve reflection, and [4,5] the start of the current
        // subpath. All six start at zero, so relative commands in a first segment are measured
        // from the origin.
        float[] coords = new float[6];
        // Starts as 'm', so a leading s, S, t or T does not reflect anything and takes the current
        // point as its first control point.
        char previousCommand = 'm';
        for (PathSegment pathSegment : pathSegments) {
            char command = pathSegment.command;
            float[] values = pathSegment.params;
            float currentX = coords[0];
            float currentY = coords[1];
            float controlX = coords[2];
            float controlY = coords[3];
            float subpathStartX = coords[4];
            float subpathStartY = coords[5];
            int step;
            switch (command) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing moves back to the subpath start and resets both the current and
                    // control points there, so the next segment's relative coordinates start from
                    // that point. Z then falls through to step 2, which matters only if it carries
                    // parameters.
                    path.close();
                    path.moveTo(subpathStartX, subpathStartY);
                    currentX = subpathStartX;
                    controlX = currentX;
                    currentY = subpathStartY;
                    controlY = currentY;
                    // falls through to the default step
                default:
                    // L, M, T, their lowercase forms, Z and any unknown letter all consume pairs.
                    step = 2;
                    break;
            }
            int index = 0;
            // The loop handles implicit repeats, so a c whose values hold 12 numbers draws two
            // cubics. Values whose length is not a multiple of step run past the array end and
            // throw ArrayIndexOutOfBoundsException.
            while (index < values.length) {
                float nextX;
                float nextY;
                // The nested tests pick one branch per letter, and each branch must leave nextX
                // and nextY as the new current point.
                if (command != 'A') {
                    if (command != 'C') {
                        if (command != 'H') {
                            if (command != 'Q') {
                                if (command != 'V') {
                                    if (command != 'a') {
                                        // Branches that break out of either labelled block have
                                        // already set nextX and nextY themselves. Branches that
                                        // reach the end of the inner block take them from the
                                        // updated currentX and currentY.
                                        resolved: {
                                            relativeResolved: {
                                                if (command != 'c') {
                                                    if (command != 'h') {
                                                        float dy;
                                                        if (command != 'q') {
                                                            float lineDy;
                                                            if (command != 'v') {
                                                                if (command == 'L') {
                                                                    float endX = values[index];
                                                                    int endYIndex = index + 1;
                                                                    path.lineTo(endX, values[endYIndex]);
                                                                    nextX = values[index];
                                                                    nextY = values[endYIndex];
                                                                    break resolved;
                                                                }
                                                                // Only the first pair of an M moves the pen and sets
                                                                // the subpath start. Later pairs are treated as line
                                                                // targets, so M 0 0 10 10 draws one line to (10,
                                                                // 10).
                                                                if (command == 'M') {
                                                                    nextX = values[index];
                                                                    nextY = values[index + 1];
                                                                    if (index > 0) {
                                                                        path.lineTo(nextX, nextY);
                                                                    } else {
                                                                        path.moveTo(nextX, nextY);
                                                                        subpathStartX = nextX;
                                                                        subpathStartY = nextY;
                                                                    }
                                                                    break resolved;
                                                                }
                                                                if (command == 'S') {
                                                                    // After a cubic, the first control point is the old
                                                                    // second control point reflected through the current
                                                                    // point: current (10, 10) with control (8, 6) gives
                                                                    // (12, 14). Otherwise it is the current point
                                                                    // itself. currentX is reused to hold it, which does
                                                                    // no harm because nextX is then set from the values.
                                                                    if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                                                                        currentX = currentX * 2.0f - controlX;
                                                                        currentY = currentY * 2.0f - controlY;
                                                                    }
                                                                    float control2X = values[index];
                                                                    int controlYIndex = index + 1;
                                                                    float control2Y = values[controlYIndex];
                                                                    int endXIndex = index + 2;
                                                                    float endX = values[endXIndex];
                                                                    int endYIndex = index + 3;
                                                                    path.cubicTo(currentX, currentY, control2X, control2Y, endX, values[endYIndex]);
                                                                    controlX = values[index];
                                                                    controlY = values[controlYIndex];
                                                                    nextX = values[endXIndex];
                                                                    nextY = values[endYIndex];
                                                                    break resolved;
                                                                }
                                                                if (command == 'T') {
                                                                    if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                                                                        currentX = currentX * 2.0f - controlX;
                                                                        currentY = currentY * 2.0f - controlY;
                                                                    }
                                                                    float endX = values[index];
                                                                    int endYIndex = index + 1;
                                                                    path.quadTo(currentX, currentY, endX, values[endYIndex]);
                                                                    nextX = values[index];
                                                                    nextY = values[endYIndex];
                                                                    // T stores the control point it used, reflected or
                                                                    // not, so a following T can reflect it again.
                                                                    controlX = currentX;
                                                                    controlY = currentY;
                                                                    break resolved;
                                                                }
                                                                if (command != 'l') {
                                                                    if (command != 'm') {
                                                                        if (command != 's') {
                                                                            if (command != 't') {
                                                                                // Letters matched by no branch, including Z, leave
                                                                                // the current point unchanged and draw nothing.
                                                                                nextX = currentX;
                                                                            } else {
                                                                                float reflectY;
                                                                                float reflectX;
                                                                                // For t the reflection is kept as an offset from the
                                                                                // current point, since rQuadTo takes relative
                                                                                // control coordinates. Without a preceding
                                                                                // quadratic, the offset is (0, 0).
                                                                                if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                                                                                    reflectY = 0.0f;
                                                                                    reflectX = 0.0f;
                                                                                } else {
                                                                                    reflectX = currentX - controlX;
                                                                                    reflectY = currentY - controlY;
                                                                                }
                                                                                float endDx = values[index];
                                                                                int endYIndex = index + 1;
                                                                                path.rQuadTo(reflectX, reflectY, endDx, values[endYIndex]);
                                                                                // The control point is stored in absolute terms so a
                                                                                // later T or t can reflect it.
                                                                                controlY = reflectY + currentY;
                                                                                nextX = currentX + values[index];
                                                                                currentY += values[endYIndex];
                                                                                controlX = reflectX + currentX;
                                                                            }
                                                                            nextY = currentY;
                                                                            break relativeResolved;
                                                                        }
                                                                        float reflectX;
                                                                        float reflectY;
                                                                        // Same reflection as S, but as a relative offset:
                                                                        // current minus control, which rCubicTo adds back to
                                                                        // the current point.
                                                                        if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C' && previousCommand != 'S') {
                                                                            reflectX = 0.0f;
                                                                            reflectY = 0.0f;
                                                                        } else {
                                                                            reflectY = currentY - controlY;
                                                                            reflectX = currentX - controlX;
                                                                        }
                                                                        float control2Dx = values[index];
                                                                        int controlYIndex = index + 1;
                                                                        float control2Dy = values[controlYIndex];
                                                                        int endXIndex = index + 2;
                                                                        float endDx = values[endXIndex];
                                                                        int endYIndex = index + 3;
                                                                        path.rCubicTo(reflectX, reflectY, control2Dx, control2Dy, endDx, values[endYIndex]);
                                                                        // Stores the second control point in absolute
                                                                        // coordinates by adding the current point before it
                                                                        // moves.
                                                                        controlX = values[index] + currentX;
                                                                        controlY = values[controlYIndex] + currentY;
                                                                        currentX += values[endXIndex];
                                                                        dy = values[endYIndex];
                                                                        currentY += dy;
                                                                    } else {
                                                                        float moveDx = values[index];
                                                                        currentX += moveDx;
                                                                        float moveDy = values[index + 1];
                                                                        currentY += moveDy;
                                                                        // Only the first pair of an m is a move, and that
                                                                        // pair also sets the subpath start. Later pairs
                                                                        // become relative lines.
                                                                        if (index <= 0) {
                                                                            path.rMoveTo(moveDx, moveDy);
                                                                            nextX = currentX;
                                                                            subpathStartX = nextX;
                                                                            nextY = currentY;
                                                                            subpathStartY = nextY;
                                                                            break relativeResolved;
                                                                        }
                                                                        path.rLineTo(moveDx, moveDy);
                                                                    }
                                                                } else {
                                                                    float lineDx = values[index];
                                                                    int endYIndex = index + 1;
                                                                    path.rLineTo(lineDx, values[endYIndex]);
                                                                    currentX += values[index];
                                                                    lineDy = values[endYIndex];
                                                                    currentY += lineDy;
                                                                }
                                                            } else {
                                                                path.rLineTo(0.0f, values[index]);
                                                                lineDy = values[index];
                                                                currentY += lineDy;
                                                            }
                                                        } else {
                                                            float controlDx = values[index];
                                                            int controlYIndex = index + 1;
                                                            float controlDy = values[controlYIndex];
                                                            int endXIndex = index + 2;
                                                            float endDx = values[endXIndex];
                                                            int endYIndex = index + 3;
                                                            path.rQuadTo(controlDx, controlDy, endDx, values[endYIndex]);
                                                            // The control point for q is stored in absolute
                                                            // terms, before the current point advances by the
                                                            // end offset.
                                                            controlX = values[index] + currentX;
                                                            controlY = values[controlYIndex] + currentY;
                                                            currentX += values[endXIndex];
                                                            dy = values[endYIndex];
                                                            currentY += dy;
                                                        }
                                                    } else {
                                                        path.rLineTo(values[index], 0.0f);
                                                        currentX += values[index];
                                                    }
                                                } else {
                                                    float control1Dx = values[index];
                                                    float control1Dy = values[index + 1];
                                                    int control2XIndex = index + 2;
                                                    float control2Dx = values[control2XIndex];
                                                    int control2YIndex = index + 3;
                                                    float control2Dy = values[control2YIndex];
                                                    int endXIndex = index + 4;
                                                    float endDx = values[endXIndex];
                                                    int endYIndex = index + 5;
                                                    path.rCubicTo(control1Dx, control1Dy, control2Dx, control2Dy, endDx, values[endYIndex]);
                                                    // For c, the saved control is the second control
                                                    // point, in absolute terms, for use by a following s
                                                    // or S.
                                                    controlX = values[control2XIndex] + currentX;
                                                    controlY = values[control2YIndex] + currentY;
                                                    currentX += values[endXIndex];
                                                    currentY += values[endYIndex];
                                                }
                                                nextX = currentX;
                                                nextY = currentY;
                                            }
                                        }
                                    } else {
                                        // Relative arc: the end is turned into absolute
                                        // coordinates because arcToBezier takes absolute
                                        // positions. Any non-zero flag value counts as true.
                                        int endXIndex = index + 5;
                                        float endX = values[endXIndex] + currentX;
                                        int endYIndex = index + 6;
                                        float endY = values[endYIndex] + currentY;
                                        float radiusX = values[index];
                                        float radiusY = values[index + 1];
                                        float rotation = values[index + 2];
                                        boolean largeArc;
                                        if (values[index + 3] != 0.0f) {
                                            largeArc = true;
                                        } else {
                                            largeArc = false;
                                        }
                                        float sweepFlag = values[index + 4];
                                        arcToBezier(path, currentX, currentY, endX, endY, radiusX, radiusY, rotation, largeArc, sweepFlag != 0.0f);
                                        nextX = currentX + values[endXIndex];
                                        nextY = currentY + values[endYIndex];
                                        controlX = nextX;
                                        controlY = nextY;
                                    }
                                } else {
                                    nextX = currentX;
                                    path.lineTo(nextX, values[index]);
                                    nextY = values[index];
                                }
                            } else {
                                float control1X = values[index];
                                int controlYIndex = index + 1;
                                float control1Y = values[controlYIndex];
                                int endXIndex = index + 2;
                                float endX = values[endXIndex];
                                int endYIndex = index + 3;
                                // Q saves its control point so a following T can reflect it.
                                path.quadTo(control1X, control1Y, endX, values[endYIndex]);
                                controlX = values[index];
                                controlY = values[controlYIndex];
                                nextX = values[endXIndex];
                                nextY = values[endYIndex];
                            }
                        } else {
                            nextY = currentY;
                            path.lineTo(values[index], nextY);
                            nextX = values[index];
                        }
                    } else {
                        float control1X = values[index];
                        float control1Y = values[index + 1];
                        int control2XIndex = index + 2;
                        float control2X = values[control2XIndex];
                        int control2YIndex = index + 3;
                        float control2Y = values[control2YIndex];
                        int endXIndex = index + 4;
                        float endX = values[endXIndex];
                        int endYIndex = index + 5;
                        path.cubicTo(control1X, control1Y, control2X, control2Y, endX, values[endYIndex]);
                        nextX = values[endXIndex];
                        nextY = values[endYIndex];
                        // C saves its second control point for reflection by a following S or s.
                        controlX = values[control2XIndex];
                        controlY = values[control2YIndex];
                    }
                } else {
                    int endXIndex = index + 5;
                    float endX = values[endXIndex];
                    int endYIndex = index + 6;
                    // Absolute arc: the endpoint and radii are passed straight through, and any
                    // non-zero flag value counts as true. The control point then becomes the end
                    // point.
                    arcToBezier(path, currentX, currentY, endX, values[endYIndex], values[index], values[index + 1], values[index + 2], values[index + 3] != 0.0f, values[index + 4] != 0.0f);
                    controlX = values[endXIndex];
                    nextY = values[endYIndex];
                    controlY = nextY;
                    nextX = controlX;
                }
                // The point and previousCommand advance inside the loop, so a repeated group sees
                // its own letter as the previous command and chained s groups reflect each other.
                index += step;
                currentX = nextX;
                currentY = nextY;
                previousCommand = command;
            }
            // Writing the state back lets the next segment continue from where this one ended.
            coords[0] = currentX;
            coords[1] = currentY;
            coords[2] = controlX;
            coords[3] = controlY;
            coords[4] = subpathStartX;
            coords[5] = subpathStartY;
            // Also set when values is empty, as for Z, where the loop never runs.
            previousCommand = pathSegment.command;
        }
    }

    /**
     * Copy constructor: params is duplicated with Arrays.copyOf, so changing the copy's values
     * leaves the source untouched. A null params in the source throws NullPointerException here.
     */
    public PathSegment(PathSegment pathSegment) {
        this.command = pathSegment.command;
        float[] source = pathSegment.params;
        this.params = java.util.Arrays.copyOf(source, source.length);
    }
}
