package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.Report;
import selveria.cfmu.flight.iem.safa.ReportType;

/**
 * Binary and XML mapping for Report with the attributes type, subject and content. The binary form
 * has no field tags, so the field order in marshall and unmarshall defines the layout.
 */
public class ReportMarshaller extends ClassMarshaller {

  /** The marshaller instance. */
  public final static ReportMarshaller instance = new ReportMarshaller(Report.class, false, false);

  /**
   * Attribute names.
   */
  public enum Attributes {
    /**
     * Constant names double as XML element names for both writing and reading, so renaming one
     * changes the XML format.
     */
    type,
    subject,
    content
  }

  /** Marshaller for the attribute type. */
  public AttributeMarshaller<ReportMarshaller.Attributes> _type;

  /** Marshaller for the attribute subject. */
  public AttributeMarshaller<ReportMarshaller.Attributes> _subject;

  /** Marshaller for the attribute content. */
  public AttributeMarshaller<ReportMarshaller.Attributes> _content;

  /**
   * Constructor.
   * 
   * @param type the class that can be handled by the marshaller.
   * @param isAbstract is the class HAS-A instead of IS-A, attributes should
   *          inherit from the parent marshaller instead of being serialised
   *          again.
   * @param isFinal if true then the resolved version on the result of
   *          getChildMarshaller will return this class, otherwise searches for
   *          parents that are not HAS-A.
   */
  protected ReportMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialise the marshaller and create the attribute marshallers.
   * 
   * @see selveria.cfmu.common.iem.marshaller.Marshaller#initialise()
   */
  public void initialise() {
    // Until this runs, the attribute fields are null and every marshall or toXml call throws
    // NullPointerException.
    super.initialise();
    // Only type needs an enum wrapper; subject and content share the one StringTypeMarshaller
    // instance.
    this._type = new AttributeMarshaller<ReportMarshaller.Attributes>(
        new EnumTypeMarshaller(ReportTypeMarshaller.instance));
    this._subject = new AttributeMarshaller<ReportMarshaller.Attributes>(
        StringTypeMarshaller.instance);
    this._content = new AttributeMarshaller<ReportMarshaller.Attributes>(
        StringTypeMarshaller.instance);
  }

  /**
   * Marshall an object.
   * 
   * @param o the object to be marshalled.
   * @param stream the binary stream to use.
   * @param context the marshalling context in use.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
   *      selveria.cfmu.common.iem.marshaller.MarshallingContext)
   */
  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {
    // Class.cast rejects other types with ClassCastException. A null o fails at the first getter.
    Report value = Report.class.cast(o);
    // The order type, subject, content must stay identical to the reads in the protected
    // unmarshall. Any change makes existing binary data unreadable.
    this._type.marshall(value.getType(), stream, context);
    this._subject.marshall(value.getSubject(), stream, context);
    this._content.marshall(value.getContent(), stream, context);
  }

  /**
   * Unmarshall an object. Unmarshalling requires the ordering to be the same in
   * the stream from which the marshalled version is read.
   * 
   * @param stream the binary stream to use.
   * @param context the unmarshalling context to use.
   * 
   * @return the object that was unmarshalled.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
   */
  public Report unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // Fresh instance, filled by the overload that takes an existing object.
    Report value = new Report();
    this.unmarshall(value, stream, context);
    return value;
  }

  /**
   * Deserialise the object from the binary stream.
   * 
   * @param value the object to update.
   * @param stream the binary stream to use.
   * @param context the marshalling context in use.
   */
  protected void unmarshall(Report value,
      BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Same order as marshall; reading one field out of turn shifts every later one.
    value.setType((ReportType) this._type.unmarshall(stream, context));
    value.setSubject((String) this._subject.unmarshall(stream, context));
    value.setContent((String) this._content.unmarshall(stream, context));
  }

  /**
   * Serialise an object.
   * 
   * @param o the object to be serialised.
   * @param stream the XML stream to use.
   * @param context the marshalling context in use.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
   */
  public void toXml(Object o, XmlMarshaller stream,
      XmlMarshallingContext context) {
    Report value = Report.class.cast(o);
    // Null attributes produce no element. On reading, their setters are never called, so those
    // fields keep the defaults of a new Report.
    if (value.getType() != null) {
      stream.startNode(ReportMarshaller.Attributes.type.name());
      this._type.toXml(value.getType(), stream, context);
      stream.endNode();
    }
    if (value.getSubject() != null) {
      stream.startNode(ReportMarshaller.Attributes.subject.name());
      this._subject.toXml(value.getSubject(), stream, context);
      stream.endNode();
    }
    if (value.getContent() != null) {
      stream.startNode(ReportMarshaller.Attributes.content.name());
      this._content.toXml(value.getContent(), stream, context);
      stream.endNode();
    }
  }

  /**
   * Deserialize an object from XML.
   * 
   * @param stream the stream to use.
   * @param context the unmarshaller context.
   * 
   * @return the object.
   * 
   * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller,
   *      selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
   */
  public Report fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    Report result = new Report();
    // Element order is free, and a repeated element overwrites the earlier value. An unknown child
    // throws before moveUp, ending the whole read.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(result, stream, context);
      stream.moveUp();
    }
    return result;
  }

  /**
   * Attempt to extract an attribute.
   * 
   * @param value the object to update.
   * @param stream the stream to read from.
   * @param context the unmarshalling context.
   * 
   * @return true if an attribute was extracted.
   */
  protected boolean attributeFromXml(Report value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    ReportMarshaller.Attributes attribute = null;
    try {
      // A name that is not an Attributes constant makes valueOf throw IllegalArgumentException,
      // which is caught below.
      attribute = ReportMarshaller.Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case type:
          value.setType((ReportType) this._type.fromXml(stream, context));
          result = true;
          break;
        case subject:
          value.setSubject((String) this._subject.fromXml(stream, context));
          result = true;
          break;
        case content:
          value.setContent((String) this._content.fromXml(stream, context));
          result = true;
          break;
        // Reached only if a constant is added to Attributes without a case here; it is then
        // treated as unknown.
        default:
          result = false;
      }
    } catch (IllegalArgumentException t) {
      if (attribute != null) {
        throw t;
      }
      result = false;
    }
    // The result is either true or an exception; false is never returned.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Report");
    }
    return result;
  }
}
