package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.flight.iem.safa.AlarmReference;
import selveria.cfmu.flight.iem.safa.SelectionCriteriaAlarmReference;
import selveria.cfmu.flight.iem.safa.SelectionCriteriaReference;

/**
 * Binary and XML mapping for SelectionCriteriaAlarmReference, which holds an alarmReference and a
 * selectionCriteria. The binary form has no tags, so the field order here is the layout.
 */
public class SelectionCriteriaAlarmReferenceMarshaller extends ClassMarshaller {

  /** The marshaller instance. */
  public final static SelectionCriteriaAlarmReferenceMarshaller instance = new SelectionCriteriaAlarmReferenceMarshaller(SelectionCriteriaAlarmReference.class, false, false);

  /**
   * Attribute names.
   */
  public enum Attributes {
    /**
     * Constant names are the XML element names on both write and read, so renaming one changes the
     * XML format.
     */
    alarmReference,
    selectionCriteria
  }

  /** Marshaller for the attribute alarmReference. */
  public AttributeMarshaller<SelectionCriteriaAlarmReferenceMarshaller.Attributes> _alarmReference;

  /** Marshaller for the attribute selectionCriteria. */
  public AttributeMarshaller<SelectionCriteriaAlarmReferenceMarshaller.Attributes> _selectionCriteria;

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
  protected SelectionCriteriaAlarmReferenceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialise the marshaller and create the attribute marshallers.
   * 
   * @see selveria.cfmu.common.iem.marshaller.Marshaller#initialise()
   */
  public void initialise() {
    // Fields stay null until this runs, so marshall or toXml before initialise throws
    // NullPointerException.
    super.initialise();
    // Both attributes use the type marshallers of their own class marshallers. Their encoding is
    // defined there, so a format change in either class also changes this one.
    this._alarmReference = new AttributeMarshaller<SelectionCriteriaAlarmReferenceMarshaller.Attributes>(
        AlarmReferenceMarshaller.instance.getTypeMarshaller());
    this._selectionCriteria = new AttributeMarshaller<SelectionCriteriaAlarmReferenceMarshaller.Attributes>(
        SelectionCriteriaReferenceMarshaller.instance.getTypeMarshaller());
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
    // ClassCastException for any other type. A null o fails at the first getter.
    SelectionCriteriaAlarmReference value = SelectionCriteriaAlarmReference.class.cast(o);
    // alarmReference must be written before selectionCriteria, matching the read order in the
    // protected unmarshall. Swapping or adding fields breaks existing binary data.
    this._alarmReference.marshall(value.getAlarmReference(), stream, context);
    this._selectionCriteria.marshall(value.getSelectionCriteria(), stream, context);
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
  public SelectionCriteriaAlarmReference unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    // New instance, filled by the overload that updates an existing object.
    SelectionCriteriaAlarmReference value = new SelectionCriteriaAlarmReference();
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
  protected void unmarshall(SelectionCriteriaAlarmReference value,
      BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Reads alarmReference first, mirroring marshall.
    value.setAlarmReference((AlarmReference) this._alarmReference.unmarshall(stream, context));
    value.setSelectionCriteria((SelectionCriteriaReference) this._selectionCriteria.unmarshall(stream, context));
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
    SelectionCriteriaAlarmReference value = SelectionCriteriaAlarmReference.class.cast(o);
    // A null attribute is omitted from the XML. Reading back leaves its setter uncalled, so the
    // field keeps the default of a new instance.
    if (value.getAlarmReference() != null) {
      stream.startNode(SelectionCriteriaAlarmReferenceMarshaller.Attributes.alarmReference.name());
      this._alarmReference.toXml(value.getAlarmReference(), stream, context);
      stream.endNode();
    }
    if (value.getSelectionCriteria() != null) {
      stream.startNode(SelectionCriteriaAlarmReferenceMarshaller.Attributes.selectionCriteria.name());
      this._selectionCriteria.toXml(value.getSelectionCriteria(), stream, context);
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
  public SelectionCriteriaAlarmReference fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    SelectionCriteriaAlarmReference result = new SelectionCriteriaAlarmReference();
    // Children may appear in any order, and a repeated element overwrites the earlier value. An
    // unknown child throws before moveUp and aborts the read.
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
  protected boolean attributeFromXml(SelectionCriteriaAlarmReference value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;
    SelectionCriteriaAlarmReferenceMarshaller.Attributes attribute = null;
    try {
      // An element name that matches no constant makes valueOf throw IllegalArgumentException,
      // which is caught below.
      attribute = SelectionCriteriaAlarmReferenceMarshaller.Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case alarmReference:
          value.setAlarmReference((AlarmReference) this._alarmReference.fromXml(stream, context));
          result = true;
          break;
        case selectionCriteria:
          value.setSelectionCriteria((SelectionCriteriaReference) this._selectionCriteria.fromXml(stream, context));
          result = true;
          break;
        // Only reached if Attributes gains a constant with no case here; such a name is then
        // rejected as unknown.
        default:
          result = false;
      }
    } catch (IllegalArgumentException t) {
      if (attribute != null) {
        throw t;
      }
      result = false;
    }
    // Never returns false: either an attribute was set, or this throws.
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectionCriteriaAlarmReference");
    }
    return result;
  }
}
