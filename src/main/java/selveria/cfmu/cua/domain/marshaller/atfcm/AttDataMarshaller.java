/*
 * Converts AttData objects to and from a binary stream and XML as two attributes: a time-over
 * value in TimeHHMM form and a compliancy given as an IntervalPosition enum. initialise creates
 * both attribute marshallers and must run before any other method, since each one reads those
 * fields. Binary data is positional, with the time always before the compliancy. XML uses one
 * child element per non-null attribute, named after its Attributes constant, and fromXml
 * dispatches each child back by that name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AttData;

public class AttDataMarshaller extends ClassMarshaller {
  /**
   * Shared instance, with the abstract and final flags both false.
   */
  public static final AttDataMarshaller instance = new AttDataMarshaller(AttData.class, false, false);

  public enum Attributes {
    attTimeOver, ttoCompliancy
  }

  protected AttDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    // The time field reuses the TimeHHMM marshaller's type marshaller, while the compliancy enum
    // is wrapped in an EnumTypeMarshaller.
    _attTimeOver = new AttributeMarshaller<Attributes>(
        selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller.instance.getTypeMarshaller());
    _ttoCompliancy = new AttributeMarshaller<Attributes>(
        new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.IntervalPositionMarshaller.instance));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> bin, MarshallingContext ctx) {
    AttData t = AttData.class.cast(o);
    // Swapping these two writes without swapping the reads in unmarshall would decode each value
    // with the other field's marshaller.
    this._attTimeOver.marshall(t.getAttTimeOver(), bin, ctx);
    this._ttoCompliancy.marshall(t.getTtoCompliancy(), bin, ctx);
  }

  @Override
  public AttData unmarshall(BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    AttData object = new AttData();
    unmarshall(object, bin, ctx);
    return object;
  }

  protected void unmarshall(AttData object, BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    // Reads in the same order as marshall writes: time first, then compliancy.
    object.setAttTimeOver((selveria.cfmu.cua.domain.TimeHHMM) this._attTimeOver.unmarshall(bin, ctx));
    object.setTtoCompliancy(
        (selveria.cfmu.cua.domain.atfcm.IntervalPosition) this._ttoCompliancy.unmarshall(bin, ctx));
  }

  @Override
  public void toXml(Object o, XmlMarshaller xml, XmlMarshallingContext ctx) {
    AttData t = AttData.class.cast(o);
    // A null attribute writes no element, so after a round trip through fromXml that field is
    // simply left unset.
    if (t.getAttTimeOver() != null) {
      xml.startNode(Attributes.attTimeOver.name());
      this._attTimeOver.toXml(t.getAttTimeOver(), xml, ctx);
      xml.endNode();
    }
    if (t.getTtoCompliancy() != null) {
      xml.startNode(Attributes.ttoCompliancy.name());
      this._ttoCompliancy.toXml(t.getTtoCompliancy(), xml, ctx);
      xml.endNode();
    }
  }

  @Override
  public AttData fromXml(XmlUnmarshaller xml, XmlUnmarshallingContext ctx) {
    AttData object = new AttData();
    // Each child is entered, handed to attributeFromXml, and left again. Without moveUp,
    // hasMoreChildren would look at the child's own children.
    while (xml.hasMoreChildren()) {
      xml.moveDown();
      attributeFromXml(object, xml, ctx);
      xml.moveUp();
    }
    return object;
  }

  protected boolean attributeFromXml(AttData object, XmlUnmarshaller xml, XmlUnmarshallingContext ctx) {
    boolean result = false;
    Attributes attr = null;
    try {
      // An unknown name lands in the catch and is reported as a missing attribute.
      attr = Attributes.valueOf(xml.getNodeName());
      switch (attr) {
        case attTimeOver:
          object.setAttTimeOver((selveria.cfmu.cua.domain.TimeHHMM) this._attTimeOver.fromXml(xml, ctx));
          result = true;
          break;
        case ttoCompliancy:
          object.setTtoCompliancy(
              (selveria.cfmu.cua.domain.atfcm.IntervalPosition) this._ttoCompliancy.fromXml(xml, ctx));
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      // Once attr is known, any IllegalArgumentException comes from the nested fromXml, so it
      // propagates as is rather than being masked.
      if (attr != null) {
        throw e;
      }
      // not found
    }

    // Example: a child named ttoCompliancy sets the compliancy, while a child named attTimeOverX
    // ends here with "No attribute attTimeOverX in class AttData".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + xml.getNodeName() + " in class AttData");
    }
    return result;
  }

  /**
   * Both attribute marshallers are null until initialise assigns them.
   */
  public AttributeMarshaller<Attributes> _attTimeOver;

  public AttributeMarshaller<Attributes> _ttoCompliancy;

}
