/*
 * Maps font weights to their wire numbers 0, 400, 500 and 700 for protobuf lite; forNumber and
 * internalValueMap turn a number back into a constant.
 */
package app.layout;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum FontWeight implements EnumLite {
  /** FONT_WEIGHT_UNDEFINED = 0; */
  FONT_WEIGHT_UNDEFINED(0),
  /** FONT_WEIGHT_NORMAL = 400; */
  FONT_WEIGHT_NORMAL(400),
  /** FONT_WEIGHT_MEDIUM = 500; */
  FONT_WEIGHT_MEDIUM(500),
  /** FONT_WEIGHT_BOLD = 700; */
  FONT_WEIGHT_BOLD(700),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED stands for a wire number with no matching constant, so it has no number of its
    // own and asking for one throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return number;
  }

  public static FontWeight forNumber(int value) {
    switch (value) {
      case 0: return FONT_WEIGHT_UNDEFINED;
      case 400: return FONT_WEIGHT_NORMAL;
      case 500: return FONT_WEIGHT_MEDIUM;
      case 700: return FONT_WEIGHT_BOLD;
      // Any other number, such as 600 or -1, gives null rather than UNRECOGNIZED, so callers have
      // to handle a null result.
      default: return null;
    }
  }

  public static final EnumLiteMap<FontWeight> internalValueMap =
      new EnumLiteMap<FontWeight>() {
        public FontWeight findValueByNumber(int number) {
          return FontWeight.forNumber(number);
        }
      };

  public final int number;

  private FontWeight(int value) {
    this.number = value;
  }
}
