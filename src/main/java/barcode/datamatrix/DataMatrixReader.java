/*
 * Finds and decodes a Data Matrix symbol in a binarised image in one of two ways. With the
 * PURE_BARCODE hint, it assumes an unrotated symbol, measures the module size from the first black
 * run and reads one pixel per module. Otherwise a CornerDetector supplies four points; transition
 * counts between them fix the order of the corners and estimate the fourth one. Those counts also
 * give the grid size, and a perspective sample reads the grid from the refined corners. Both paths
 * pass a BitMatrix to the ZXing Decoder and wrap its output in a Result with optional metadata.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.DetectorResult;

import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import locator.CornerDetector;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Zero-length array returned as the result points by the pure-barcode path, which locates no
   * corners.
   */
  public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

  /**
   * A single decoder serves every call; neither field is reassigned after construction.
   */
  public final Decoder decoder = new Decoder();

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if a Data Matrix code cannot be found
   * @throws FormatException if a Data Matrix code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    // Null hints always select the detector path below.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    DecoderResult decoderResult;
    ResultPoint[] results;
    // Only the presence of the hint key matters; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();
      int[] leftTopBlack = bits.getTopLeftOnBit();
      int[] rightBottomBlack = bits.getBottomRightOnBit();
      // Both are null when the image has no black pixel, so there is nothing to measure.
      if (leftTopBlack == null || rightBottomBlack == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // The module size is the length of the black run starting at the top-left black pixel
      int width = bits.getWidth();
      int runEnd = leftTopBlack[0];
      int runRow = leftTopBlack[1];
      // Example: top-left black pixel at x=10 and black through x=13 stops runEnd at 14, giving
      // moduleSize 4.
      while (runEnd < width && bits.get(runEnd, runRow)) {
        runEnd++;
      }
      // A run reaching the right edge has no white pixel to end it, so the module size cannot be
      // measured.
      if (runEnd == width) {
        throw NotFoundException.getNotFoundInstance();
      }
      int moduleSize = runEnd - leftTopBlack[0];
      if (moduleSize == 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      int top = leftTopBlack[1];
      int bottom = rightBottomBlack[1];
      int left = leftTopBlack[0];
      int right = rightBottomBlack[0];

      // Integer division truncates partial modules; e.g. left 10, right 49 and moduleSize 4 give
      // 40 / 4 = 10 columns.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Push in the "border" by half the module width so that we start
      // sampling in the middle of the module. Just in case the image is a
      // little off, this will help recover.
      int nudge = moduleSize >> 1;
      // With moduleSize 4 the nudge is 2, so sampling starts two pixels in from the top-left black
      // pixel.
      top += nudge;
      left += nudge;

      // Now just read off the bits
      BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        int iOffset = top + y * moduleSize;
        for (int x = 0; x < matrixWidth; x++) {
          // One pixel per module is read; bits.get takes x then y, so iOffset is the row.
          if (bits.get(left + x * moduleSize, iOffset)) {
            bits2.set(x, y);
          }
        }
      }

      decoderResult = decoder.decode(bits2);
      // The pure path reports no location points.
      results = EMPTY_POINTS;

    } else {
      BitMatrix bits = image.getBlackMatrix();

      CornerDetector detector = new CornerDetector(bits);
      // The detector's points are taken in the order 0, 1, 3, 2, and the four transition counts
      // below go around that order.
      ResultPoint[] points = detector.rectangleDetector.detect();
      ResultPoint pointA = points[0];
      ResultPoint pointB = points[1];
      ResultPoint pointC = points[3];
      ResultPoint pointD = points[2];

      int transAB = detector.transitionsBetween(pointA, pointB);
      int transBC = detector.transitionsBetween(pointB, pointC);
      int transCD = detector.transitionsBetween(pointC, pointD);
      int transDA = detector.transitionsBetween(pointD, pointA);

      // Rotate the corners so that the side with the fewest transitions comes first
      ResultPoint[] cornerPoints = {pointD, pointA, pointB, pointC};
      if (transAB > transBC) {
        cornerPoints[0] = pointA;
        cornerPoints[1] = pointB;
        cornerPoints[2] = pointC;
        cornerPoints[3] = pointD;
        transAB = transBC;
      }
      if (transAB > transCD) {
        cornerPoints[0] = pointB;
        cornerPoints[1] = pointC;
        cornerPoints[2] = pointD;
        cornerPoints[3] = pointA;
      } else {
        transCD = transAB;
      }
      if (transCD > transDA) {
        cornerPoints[0] = pointC;
        cornerPoints[1] = pointD;
        cornerPoints[2] = pointA;
        cornerPoints[3] = pointB;
      }

      // Decide the orientation by comparing transitions from points shifted along the middle side
      ResultPoint orderedA = cornerPoints[0];
      ResultPoint orderedB = cornerPoints[1];
      ResultPoint orderedC = cornerPoints[2];
      ResultPoint orderedD = cornerPoints[3];
      // Shift distance is four times one more than the A-D transition count; e.g. 9 transitions
      // give 40.
      int orientationShift = (detector.transitionsBetween(orderedA, orderedD) + 1) << 2;
      ResultPoint shiftedB = CornerDetector.shiftPoint(orderedB, orderedC, orientationShift);
      ResultPoint shiftedC = CornerDetector.shiftPoint(orderedC, orderedB, orientationShift);
      // If shifted B sees fewer transitions to A than shifted C sees to D, the order stays;
      // otherwise it rotates one place.
      if (detector.transitionsBetween(shiftedB, orderedA) < detector.transitionsBetween(shiftedC, orderedD)) {
        cornerPoints[0] = orderedA;
        cornerPoints[1] = orderedB;
        cornerPoints[2] = orderedC;
        cornerPoints[3] = orderedD;
      } else {
        cornerPoints[0] = orderedB;
        cornerPoints[1] = orderedC;
        cornerPoints[2] = orderedD;
        cornerPoints[3] = orderedA;
      }

      // Estimate the fourth corner from two candidates and keep the better one
      ResultPoint cornerA = cornerPoints[0];
      ResultPoint cornerB = cornerPoints[1];
      ResultPoint cornerC = cornerPoints[2];
      ResultPoint cornerD = cornerPoints[3];
      int transAD = detector.transitionsBetween(cornerA, cornerD);
      ResultPoint shiftedAB = CornerDetector.shiftPoint(cornerA, cornerB,
              (detector.transitionsBetween(cornerB, cornerD) + 1) << 2);
      ResultPoint shiftedCB = CornerDetector.shiftPoint(cornerC, cornerB, (transAD + 1) << 2);
      int transFromShiftedAB = detector.transitionsBetween(shiftedAB, cornerD);
      int transFromShiftedCB = detector.transitionsBetween(shiftedCB, cornerD);
      float dX = cornerD.getX();
      float cX = cornerC.getX();
      float bX = cornerB.getX();
      // Adding one keeps the divisor at least 1 when no transitions are counted; candidate1 is D
      // plus (C - B) / divisor, so C - B of (30, 0) with 2 transitions gives D + (10, 0).
      float divisorC = transFromShiftedAB + 1;
      float dY = cornerD.getY();
      float cY = cornerC.getY();
      float bY = cornerB.getY();
      ResultPoint candidate1 = new ResultPoint((cX - bX) / divisorC + dX, (cY - bY) / divisorC + dY);
      float offsetX = cornerA.getX() - bX;
      // candidate2 is built the same way, from the A - B offset and the transition count from
      // shiftedCB.
      float divisorA = transFromShiftedCB + 1;
      float candidateY = (cornerA.getY() - bY) / divisorA + dY;
      ResultPoint candidate2 = new ResultPoint(offsetX / divisorA + dX, candidateY);
      // A lone valid candidate is used; if neither is valid the corner becomes null and detection
      // fails below.
      if (!detector.isValid(candidate1)) {
        if (!detector.isValid(candidate2)) {
          candidate1 = null;
        } else {
          candidate1 = candidate2;
        }
      } else if (detector.isValid(candidate2)) {
        int fromAB1 = detector.transitionsBetween(shiftedAB, candidate1);
        int sum1 = detector.transitionsBetween(shiftedCB, candidate1) + fromAB1;
        int fromAB2 = detector.transitionsBetween(shiftedAB, candidate2);
        // When both are valid, candidate1 is kept only if its transition total is strictly
        // greater; on a tie candidate2 wins.
        if (sum1 <= detector.transitionsBetween(shiftedCB, candidate2) + fromAB2) {
          candidate1 = candidate2;
        }
      }
      cornerPoints[3] = candidate1;
      if (cornerPoints[3] == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Work out the matrix dimensions and move the corners outwards from the centre
      ResultPoint finalA = cornerPoints[0];
      ResultPoint finalB = cornerPoints[1];
      ResultPoint finalC = cornerPoints[2];
      ResultPoint finalD = cornerPoints[3];
      // One more than the transition count along a side, so a side with no transitions still
      // counts as 1.
      int sideAD = detector.transitionsBetween(finalA, finalD) + 1;
      ResultPoint shiftedTop = CornerDetector.shiftPoint(finalA, finalB,
              (detector.transitionsBetween(finalC, finalD) + 1) << 2);
      ResultPoint shiftedRight = CornerDetector.shiftPoint(finalC, finalB, sideAD << 2);
      int dimTop = detector.transitionsBetween(shiftedTop, finalD) + 1;
      int dimRight = detector.transitionsBetween(shiftedRight, finalD) + 1;
      // Odd counts are rounded up to even, e.g. 11 becomes 12; Data Matrix sizes are even.
      int evenTop = (dimTop & 1) == 1 ? dimTop + 1 : dimTop;
      int evenRight = (dimRight & 1) == 1 ? dimRight + 1 : dimRight;
      // Centre is the plain average of the four corners, used as the origin that each corner is
      // moved away from.
      float centerX = (finalA.getX() + finalB.getX() + finalC.getX() + finalD.getX()) / 4.0f;
      float centerY = (finalA.getY() + finalB.getY() + finalC.getY() + finalD.getY()) / 4.0f;
      ResultPoint movedA = CornerDetector.moveAway(finalA, centerX, centerY);
      ResultPoint movedB = CornerDetector.moveAway(finalB, centerX, centerY);
      ResultPoint movedC = CornerDetector.moveAway(finalC, centerX, centerY);
      ResultPoint movedD = CornerDetector.moveAway(finalD, centerX, centerY);
      // Shift amounts are four times the even dimension estimates, e.g. 12 gives 48.
      int shiftRight = evenRight << 2;
      ResultPoint shiftedMovedA = CornerDetector.shiftPoint(movedA, movedB, shiftRight);
      int shiftTop = evenTop << 2;
      // Each refined corner is shifted twice, first toward one neighbour by shiftRight, then
      // toward the other by shiftTop.
      ResultPoint[] refined = {
              CornerDetector.shiftPoint(shiftedMovedA, movedD, shiftTop),
              CornerDetector.shiftPoint(CornerDetector.shiftPoint(movedB, movedA, shiftRight), movedC, shiftTop),
              CornerDetector.shiftPoint(CornerDetector.shiftPoint(movedC, movedD, shiftRight), movedB, shiftTop),
              CornerDetector.shiftPoint(CornerDetector.shiftPoint(movedD, movedC, shiftRight), movedA, shiftTop)};
      ResultPoint refinedA = refined[0];
      ResultPoint refinedB = refined[1];
      ResultPoint refinedC = refined[2];
      ResultPoint refinedD = refined[3];

      int dimensionX = detector.transitionsBetween(refinedA, refinedD) + 1;
      int dimensionY = detector.transitionsBetween(refinedC, refinedD) + 1;
      // As above, odd counts round up to the next even number.
      if ((dimensionX & 0x01) == 1) dimensionX++;
      if ((dimensionY & 0x01) == 1) dimensionY++;

      // Nearly square matrices are treated as square
      if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
        dimensionX = Math.max(dimensionX, dimensionY);
        dimensionY = dimensionX;
      }

      GridSampler transform = GridSampler.getInstance();
      // Grid cell centres sit at half-unit offsets: (0.5, 0.5) maps to refinedA, (dim1, 0.5) to
      // refinedD, (dim1, dim2) to refinedC and (0.5, dim2) to refinedB.
      float dim1 = dimensionX - 0.5f;
      float dim2 = dimensionY - 0.5f;
      BitMatrix bitMatrix = transform.sampleGrid(bits, dimensionX, dimensionY,
              PerspectiveTransform.quadrilateralToQuadrilateral(
                      0.5f, 0.5f,
                      dim1, 0.5f,
                      dim1, dim2,
                      0.5f, dim2,
                      refinedA.getX(), refinedA.getY(),
                      refinedD.getX(), refinedD.getY(),
                      refinedC.getX(), refinedC.getY(),
                      refinedB.getX(), refinedB.getY()));
      ResultPoint[] corners = {refinedA, refinedB,
              refinedC, refinedD};
      // The detector path reports the four refined corners as the result points.
      DetectorResult detectorResult = new DetectorResult(bitMatrix, corners);
      decoderResult = decoder.decode(detectorResult.getBits());
      results = corners;
    }

    // Both paths join here, so text, raw bytes and format are set the same way whichever branch
    // ran.
    Result result = new Result(
        decoderResult.getText(),
        decoderResult.getRawBytes(),
        results,
        BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Metadata entries are added only when the decoder supplies them, so a missing entry means the
    // decoder gave none.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * Both fields are final and set at construction, so the reader has nothing of its own to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

}
