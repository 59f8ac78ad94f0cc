package selveria.cfmu.headline_news.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.headline_news.iem.HeadlineNewsItemSummaryValidationError;

/**
 * Enumeration HeadlineNewsItemSummaryValidationErrorMarshaller implementation (ordinal is used)
 * <br><br>Marshaller for the enumeration HeadlineNewsItemSummaryValidationError
 *
 * @see HeadlineNewsItemSummaryValidationError
 */
public final class HeadlineNewsItemSummaryValidationErrorMarshaller extends EnumMarshaller {

  /**
   * The single shared instance; the private constructor prevents any other instance.
   */
  public final static HeadlineNewsItemSummaryValidationErrorMarshaller instance =
          new HeadlineNewsItemSummaryValidationErrorMarshaller();

  private HeadlineNewsItemSummaryValidationErrorMarshaller() {
    super(HeadlineNewsItemSummaryValidationError.class);
  }

  /**
   * Typed array of objects
   *
   * @param length number of elements
   * @return array of objects
   */
  public HeadlineNewsItemSummaryValidationError[] createArray(int length) {
    return new HeadlineNewsItemSummaryValidationError[length];
  }

  /**
   * Marshalls the enumeration value to a binary stream
   * @param value value to be marshalled
   * @param stream marshaller
   * @param context marshalling context
   */
  public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
    // Binary form is the ordinal. Adding, removing or reordering
    // HeadlineNewsItemSummaryValidationError constants changes how previously written streams
    // decode. The XML form uses the name and does not depend on order.
    stream.writeInt(HeadlineNewsItemSummaryValidationError.class.cast(value).ordinal());
  }

  /**
   * Unmarshalls the enumeration value from a binary stream
   * @param stream unmarshaller
   * @param context marshalling context
   */
  public HeadlineNewsItemSummaryValidationError unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The int read must lie between 0 and values().length - 1; anything else throws
    // ArrayIndexOutOfBoundsException.
    return HeadlineNewsItemSummaryValidationError.values()[stream.readInt()];
  }

  /**
   * Marshalls the enumeration value to a xml stream
   * @param value value to be marshalled
   * @param stream xml marshaller
   * @param context marshalling context
   */
  public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
    // XML stores the constant name, so renaming a constant breaks reading of existing XML.
    stream.setValue(HeadlineNewsItemSummaryValidationError.class.cast(value).name());
  }

  /**
   * Unmarshalls the enumeration value from a xml stream
   * @param stream xml unmarshaller
   * @param context marshalling context
   */
  public HeadlineNewsItemSummaryValidationError fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // valueOf needs the exact, case-sensitive constant name and throws IllegalArgumentException
    // for anything else.
    return HeadlineNewsItemSummaryValidationError.valueOf(stream.getValue());
  }
}
