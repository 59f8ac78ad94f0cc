/*
 * Encodes SearchCategory enum values, as the constant's ordinal in binary and as its name in XML,
 * and decodes them back. Only the shared instance exists, since the constructor is private.
 */
package selveria.cfmu.search.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.search.iem.SearchCategory;

public final class SearchCategoryMarshaller extends EnumMarshaller {

  public static final SearchCategoryMarshaller instance
    = new SearchCategoryMarshaller();

  private SearchCategoryMarshaller() {
    super(SearchCategory.class);
  }

  /**
   * {@inheritDoc}
   */
  public SearchCategory[] createArray(int length) {
    return new SearchCategory[length];
  }

  /**
   * {@inheritDoc}
   */
  public void marshallValue(
    Object value,
    BinaryMarshaller<?> stream,
    MarshallingContext context)
  {
    // The ordinal depends on declaration order, so reordering or inserting SearchCategory
    // constants changes what existing binary data decodes to; ordinal 0, for example, always maps
    // back to the first declared constant.
    stream.writeInt(SearchCategory.class.cast(value).ordinal());
  }

  /**
   * {@inheritDoc}
   */
  public SearchCategory unmarshallValue(
    BinaryUnmarshaller<?> stream,
    UnmarshallingContext context)
  {
    // An int outside 0 to values().length - 1 makes the array access throw
    // ArrayIndexOutOfBoundsException.
    return SearchCategory.values()[stream.readInt()];
  }

  /**
   * {@inheritDoc}
   */
  public void toXml(
    Object value,
    XmlMarshaller stream,
    XmlMarshallingContext context)
  {
    stream.setValue(SearchCategory.class.cast(value).name());
  }

  /**
   * {@inheritDoc}
   */
  public SearchCategory fromXml(
    XmlUnmarshaller stream,
    XmlUnmarshallingContext context)
  {
    // Element text that is not exactly a constant name makes valueOf throw
    // IllegalArgumentException.
    return SearchCategory.valueOf(stream.getValue());
  }

}
