/*
 * Converts AtfmMessageTitleAndOriginator objects to and from a binary stream and XML as two
 * attributes. The message title is handled as an enum, and the originator is handled by the
 * originator's own type marshaller. initialise builds both attribute marshallers, so it must run
 * before marshall, unmarshall, toXml or fromXml, which all read those fields. The binary form
 * carries no names or markers, so the title is always written and read before the originator. In
 * XML each non-null attribute becomes a child element named after its Attributes constant, and
 * fromXml maps each child back to a field by that name.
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
import selveria.cfmu.cua.domain.atfcm.AtfmMessageTitleAndOriginator;

public class AtfmMessageTitleAndOriginatorMarshaller extends ClassMarshaller {
  /**
   * Shared instance, created with false for both the abstract and the final flag passed to
   * ClassMarshaller.
   */
  public static final AtfmMessageTitleAndOriginatorMarshaller instance = new AtfmMessageTitleAndOriginatorMarshaller(
      AtfmMessageTitleAndOriginator.class, false, false);

  /**
   * These constant names serve as the XML element names in toXml and are matched by valueOf in
   * attributeFromXml, so renaming one changes the XML format.
   */
  public enum Attributes {
    messageTitle, originator
  }

  protected AtfmMessageTitleAndOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _messageTitle = new AttributeMarshaller<Attributes>(
        new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.AtfmMessageTitleMarshaller.instance));
    _originator = new AttributeMarshaller<Attributes>(
        selveria.cfmu.cua.domain.marshaller.atfcm.OriginatorMarshaller.instance.getTypeMarshaller());
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> bin, MarshallingContext ctx) {
    AtfmMessageTitleAndOriginator t = AtfmMessageTitleAndOriginator.class.cast(o);
    // The write order must match the read order in the protected unmarshall, because the binary
    // reader takes values back purely by position.
    this._messageTitle.marshall(t.getMessageTitle(), bin, ctx);
    this._originator.marshall(t.getOriginator(), bin, ctx);
  }

  @Override
  public AtfmMessageTitleAndOriginator unmarshall(BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    AtfmMessageTitleAndOriginator object = new AtfmMessageTitleAndOriginator();
    // The protected overload fills an object that already exists, so a subclass can call it on an
    // instance of its own type.
    unmarshall(object, bin, ctx);
    return object;
  }

  protected void unmarshall(AtfmMessageTitleAndOriginator object, BinaryUnmarshaller<?> bin, UnmarshallingContext ctx) {
    object.setMessageTitle(
        (selveria.cfmu.cua.domain.atfcm.AtfmMessageTitle) this._messageTitle.unmarshall(bin, ctx));
    object.setOriginator((selveria.cfmu.cua.domain.atfcm.Originator) this._originator.unmarshall(bin, ctx));
  }

  @Override
  public void toXml(Object o, XmlMarshaller xml, XmlMarshallingContext ctx) {
    AtfmMessageTitleAndOriginator t = AtfmMessageTitleAndOriginator.class.cast(o);
    // A null attribute produces no element at all, so it is never set on the object that fromXml
    // builds from this XML.
    if (t.getMessageTitle() != null) {
      xml.startNode(Attributes.messageTitle.name());
      this._messageTitle.toXml(t.getMessageTitle(), xml, ctx);
      xml.endNode();
    }
    if (t.getOriginator() != null) {
      xml.startNode(Attributes.originator.name());
      this._originator.toXml(t.getOriginator(), xml, ctx);
      xml.endNode();
    }
  }

  @Override
  public AtfmMessageTitleAndOriginator fromXml(XmlUnmarshaller xml, XmlUnmarshallingContext ctx) {
    AtfmMessageTitleAndOriginator object = new AtfmMessageTitleAndOriginator();
    // moveDown enters each child element, attributeFromXml reads it, and moveUp returns to the
    // parent so that hasMoreChildren can see the next sibling. If the same element appears twice,
    // the setter is called again with the later value.
    while (xml.hasMoreChildren()) {
      xml.moveDown();
      attributeFromXml(object, xml, ctx);
      xml.moveUp();
    }
    return object;
  }

  protected boolean attributeFromXml(AtfmMessageTitleAndOriginator object, XmlUnmarshaller xml,
      XmlUnmarshallingContext ctx) {
    boolean result = false;
    Attributes attr = null;
    try {
      // An unknown element name makes valueOf throw. The catch turns that into the "No attribute"
      // error below.
      attr = Attributes.valueOf(xml.getNodeName());
      switch (attr) {
        case messageTitle:
          object.setMessageTitle(
              (selveria.cfmu.cua.domain.atfcm.AtfmMessageTitle) this._messageTitle.fromXml(xml, ctx));
          result = true;
          break;
        case originator:
          object.setOriginator(
              (selveria.cfmu.cua.domain.atfcm.Originator) this._originator.fromXml(xml, ctx));
          result = true;
          break;
      }
    } catch (IllegalArgumentException e) {
      // A non-null attr means valueOf succeeded and the exception came from the nested fromXml. It
      // is rethrown unchanged rather than reported as an unknown attribute.
      if (attr != null) {
        throw e;
      }
      // not found
    }

    // Example: a child named originator maps to Attributes.originator and sets that field, while a
    // child named foo leaves result false and fails with "No attribute foo in class
    // AtfmMessageTitleAndOriginator".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + xml.getNodeName() + " in class AtfmMessageTitleAndOriginator");
    }
    return result;
  }

  /**
   * Assigned in initialise and null until that runs.
   */
  public AttributeMarshaller<Attributes> _messageTitle;

  public AttributeMarshaller<Attributes> _originator;

}
