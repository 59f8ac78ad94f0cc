/*
 * Converts HeadlineNewsItem objects to and from a binary stream and an XML tree, handing the
 * summary to HeadlineNewsItemSummaryMarshaller, the content to StyledTextMarshaller and the
 * protection flag to BooleanTypeMarshaller. initialise must run before any other method, because
 * the three attribute marshallers stay null until then. The binary methods read and write the
 * attributes in one fixed order. The XML methods write one named child node per present attribute
 * and read those nodes back in any order.
 */
package selveria.cfmu.headline_news.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.headline_news.iem.HeadlineNewsItem;
import selveria.cfmu.headline_news.iem.HeadlineNewsItemSummary;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

/**
 * Class HeadlineNewsItemMarshaller implementation
 * <br><br>Marshaller for the class 'HeadlineNewsItem'
 *
 * @see selveria.cfmu.headline_news.iem.HeadlineNewsItem
 */
public class HeadlineNewsItemMarshaller extends ClassMarshaller {

  /**
   * Shared instance, built as a concrete, non-final marshaller; its attribute fields are usable
   * only after initialise has been called on it.
   */
  public final static HeadlineNewsItemMarshaller instance =
          new HeadlineNewsItemMarshaller(HeadlineNewsItem.class, false, false);

  public AttributeMarshaller<Attributes> _summary;
  public AttributeMarshaller<Attributes> _content;
  public AttributeMarshaller<Attributes> _isProtected;

  /**
   * The constant names double as the XML child node names written by toXml and matched by
   * attributeFromXml, so renaming a constant changes the XML format in both directions.
   */
  public enum Attributes {
    summary,
    content,
    isProtected,
  }

  protected HeadlineNewsItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Runs the superclass set-up first, then binds each attribute to the marshaller for its type;
   * summary and content reuse the type marshallers exposed by their class marshallers.
   */
  public void initialise() {
    super.initialise();
    _summary = new AttributeMarshaller<Attributes>(HeadlineNewsItemSummaryMarshaller.instance.getTypeMarshaller());
    _content = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
    _isProtected = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
  }

  /**
   * Writes summary, then content, then a presence flag, and writes the isProtected value only when
   * the flag is true. For example, an item with isProtected unset ends with a single false flag.
   * unmarshall reads in exactly this order, so the two methods must change together.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

    HeadlineNewsItem value = HeadlineNewsItem.class.cast(o);

    _summary.marshall(value.getSummary(), stream, context);
    _content.marshall(value.getContent(), stream, context);
    final boolean notNull = !value.isIsProtectedNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
    if(notNull) {
      _isProtected.marshall(value.getIsProtected(), stream, context);
    }
  }

  public HeadlineNewsItem unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    HeadlineNewsItem value = new HeadlineNewsItem();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Fills an existing instance in the order marshall wrote it. When the flag is false,
   * setIsProtected is not called and the field keeps whatever state the new instance started with.
   */
  protected void unmarshall(HeadlineNewsItem value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    value.setSummary((HeadlineNewsItemSummary) _summary.unmarshall(stream, context));
    value.setContent((StyledText) _content.unmarshall(stream, context));
    final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
    if(notNull) {
      value.setIsProtected(_isProtected.unmarshallBoolean(stream, context));
    }
  }

  /**
   * Emits a child node only for attributes that are non-null or set, so an absent value leaves no
   * node at all.
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    HeadlineNewsItem value = HeadlineNewsItem.class.cast(o);

    if(value.getSummary() != null) {
      stream.startNode(Attributes.summary.name());
      _summary.toXml(value.getSummary(), stream, context);
      stream.endNode();
    }
    if(value.getContent() != null) {
      stream.startNode(Attributes.content.name());
      _content.toXml(value.getContent(), stream, context);
      stream.endNode();
    }
    if(!value.isIsProtectedNull()) {
      stream.startNode(Attributes.isProtected.name());
      BooleanTypeMarshaller.instance.toXml(value.getIsProtected(), false, stream, context);
      stream.endNode();
    }
  }

  public HeadlineNewsItem fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    HeadlineNewsItem value = new HeadlineNewsItem();

    // Each child is handled between moveDown and moveUp, so the cursor is back at this node before
    // the next hasMoreChildren check.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * A node name that matches no constant makes valueOf throw while attribute is still null; the
   * catch ignores that, and the false result then becomes an IllegalArgumentException naming the
   * node. An IllegalArgumentException thrown while reading a known attribute is rethrown
   * unchanged. A repeated node calls the setter again.
   */
  protected boolean attributeFromXml(HeadlineNewsItem value, XmlUnmarshaller stream,
                                     XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());

      switch (attribute) {
        case summary:
          value.setSummary((HeadlineNewsItemSummary) _summary.fromXml(stream, context));
          result = true;
          break;
        case content:
          value.setContent((StyledText) _content.fromXml(stream, context));
          result = true;
          break;
        case isProtected:
          value.setIsProtected(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException e) {
      if (attribute != null) {
        throw e;
      }
      // Ignore
    }
    if(!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HeadlineNewsItem");
    }
    return result;
  }
}
