/*
 * Converts TextColumn objects to and from binary and XML, adding a filter pattern string and an
 * optional maximum width to the fields handled by the sortable column superclass. The width is
 * kept as an int with a separate null state, so the binary form writes a presence flag before it
 * and XML leaves its element out when it is unset. Both directions handle the superclass fields
 * first, then filterPattern, then the width, and reading depends on that order. XML input is
 * dispatched element by element, and names not owned here are forwarded to the superclass.
 */
package selveria.cfmu.cua.config.editable.common2;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class TextColumnMarshaller extends SortableColumnMarshaller {
  /**
   * The first eleven names belong to superclasses; in attributeFromXml they reach the empty
   * default branch and are then offered to the superclass.
   */
  public static enum Attributes {
    id,
    description,
    customisable,
    customisationPath,
    useCases,
    hidden,
    header,
    sortingConfigurable,
    sortable,
    initialSortingLevel,
    initialSortingDirection,
    filterPattern,
    maximumWidthInCharacters;
  }

  public static final TextColumnMarshaller instance = new TextColumnMarshaller(TextColumn.class,false,false);

  public AttributeMarshaller<Attributes> _filterPattern;
  /**
   * Wraps the int type marshaller; the binary side reads it back with unmarshallInt rather than a
   * cast.
   */
  public AttributeMarshaller<Attributes> _maximumWidthInCharacters;

  protected TextColumnMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
    super(type,isAbstract,isFinal);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
   */
  @Override
  public void initialise() {
    super.initialise();
    _filterPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _maximumWidthInCharacters = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  @Override
  public void marshall(Object o,BinaryMarshaller<?> stream,MarshallingContext context) {
    super.marshall(o,stream,context);
    TextColumn value = TextColumn.class.cast(o);
    _filterPattern.marshall(value.getFilterPattern(),stream,context);
    // The getter returns an int, which cannot show absence itself, so the null state is checked
    // separately and written as a boolean flag. Example: a width of 40 gives flag true followed by
    // 40, while an unset width gives flag false and no int at all.
    boolean notNull = !value.isMaximumWidthInCharactersNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull,stream,context);
    if (notNull) {
      _maximumWidthInCharacters.marshall(value.getMaximumWidthInCharacters(),stream,context);
    }
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  @Override
  public TextColumn unmarshall(BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    TextColumn value = new TextColumn();
    unmarshall(value,stream,context);
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  protected void unmarshall(TextColumn value,BinaryUnmarshaller<?> stream,UnmarshallingContext context) {
    super.unmarshall(value,stream,context);
    value.setFilterPattern((String)_filterPattern.unmarshall(stream,context));
    // The flag has to be read before the int; when it is false nothing more belongs to this field,
    // the setter is not called and the width keeps the state a new TextColumn starts with.
    boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,context);
    if (notNull) {
      value.setMaximumWidthInCharacters(_maximumWidthInCharacters.unmarshallInt(stream,context));
    }
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  @Override
  public void toXml(Object o,XmlMarshaller stream,XmlMarshallingContext context) {
    super.toXml(o,stream,context);
    TextColumn value = TextColumn.class.cast(o);
    if (value.getFilterPattern() != null) {
      stream.startNode(Attributes.filterPattern.name());
      _filterPattern.toXml(value.getFilterPattern(),stream,context);
      stream.endNode();
    }
    if (!value.isMaximumWidthInCharactersNull()) {
      stream.startNode(Attributes.maximumWidthInCharacters.name());
      // Writes through IntTypeMarshaller.instance with false rather than through
      // _maximumWidthInCharacters, matching the fromXmlPrimitive(false, ...) call used when
      // reading.
      IntTypeMarshaller.instance.toXml(value.getMaximumWidthInCharacters(),false,stream,context);
      stream.endNode();
    }
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  @Override
  public TextColumn fromXml(XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    TextColumn value = new TextColumn();
    // Superclass fields are not read by a separate super call; they reach the superclass through
    // the fallback in attributeFromXml.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }
  /* (non-Javadoc)
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  protected boolean attributeFromXml(TextColumn value,XmlUnmarshaller stream,XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
      case filterPattern:
        value.setFilterPattern((String)_filterPattern.fromXml(stream,context));
        result = true;
        break;
      case maximumWidthInCharacters:
        // If this element is absent from the input, the width setter is never called on the new
        // TextColumn.
        value.setMaximumWidthInCharacters(IntTypeMarshaller.instance.fromXmlPrimitive(false,stream,context));
        result = true;
        break;
      default:
      }
    }
    catch (IllegalArgumentException e) {
      // A null attribute means valueOf rejected an unknown name, which is then offered to the
      // superclass; a non-null one means the exception arose while decoding a recognised element
      // and is passed on.
      if (attribute != null) {
        throw e;
      }
      /* do nothing */
    }
    if (!result) {
      result = super.attributeFromXml(value,stream,context);
    }
    if (!result) {
      // For an element named foo the message reads "No attribute foo in class TextColumn".
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TextColumn");
    }
    return result;
  }
}
