/*
 * Converts AssociatedRestriction objects to and from a binary stream and XML using two fields: an
 * object reference called rs and an enum called associationType. The class extends ClassMarshaller
 * directly with no superclass fields, so binary output is exactly rs followed by associationType,
 * and unmarshall reads them back in that order. XML output writes each non-null field as a child
 * element named after its Attributes constant. XML input accepts only those two names and throws
 * on any other.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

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
import selveria.cfmu.cua.domain.env.map.AssociatedRestriction;
import selveria.cfmu.cua.domain.env.map.AssociatedRestrictionType;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;

public class AssociatedRestrictionMarshaller extends ClassMarshaller {
      public static final AssociatedRestrictionMarshaller instance = new AssociatedRestrictionMarshaller(AssociatedRestriction.class,false,false);
  /**
   * These constant names are the XML element names and the switch labels below.
   */
  public enum Attributes {     rs,
    associationType }


    protected AssociatedRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * Both stay null until initialise runs.
   */
  public AttributeMarshaller<Attributes> _rs;public AttributeMarshaller<Attributes> _associationType;


  public void initialise() {
    super.initialise();

    _rs = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
    // The enum value goes through EnumTypeMarshaller, which wraps the AssociatedRestrictionType
    // marshaller singleton.
    _associationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AssociatedRestrictionTypeMarshaller.instance));
  }

  /**
   * Nothing is written before rs, so the binary form of this class is just these two fields in
   * this order, matching the protected unmarshall.
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    AssociatedRestriction value = AssociatedRestriction.class.cast(o);
    _rs.marshall(value.getRs(), stream, context);
    _associationType.marshall(value.getAssociationType(), stream, context);
  }

  public AssociatedRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AssociatedRestriction value = new AssociatedRestriction();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * rs must be read before associationType because that is the order marshall wrote them.
   */
  protected void unmarshall(AssociatedRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setRs((EnvObjectRef)_rs.unmarshall(stream, context));
    value.setAssociationType((AssociatedRestrictionType)_associationType.unmarshall(stream, context));
  }

  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    final AssociatedRestriction value = AssociatedRestriction.class.cast(o);
                // A null field writes no element, so reading the XML back leaves that field as the
                // new object left it.
                if (value.getRs() != null) {
                stream.startNode(Attributes.rs.name());
                _rs.toXml(value.getRs(), stream, context);
                stream.endNode();
              }
            if (value.getAssociationType() != null) {
                stream.startNode(Attributes.associationType.name());
                _associationType.toXml(value.getAssociationType(), stream, context);
                stream.endNode();
              }
            }

  public AssociatedRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final AssociatedRestriction value = new AssociatedRestriction();
    // The child order in the XML is free, because each child is matched by name; a repeated child
    // calls its setter again.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AssociatedRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // For an unknown name such as "foo", valueOf throws with attribute still null, the exception
      // is swallowed, and because there is no superclass fallback the result stays false and the
      // read fails with "No attribute foo in class AssociatedRestriction".
      attribute = Attributes.valueOf(stream.getNodeName());
      switch (attribute) {
        case rs:
        value.setRs((EnvObjectRef)_rs.fromXml(stream, context));
        result = true;
        break;
              case associationType:
        value.setAssociationType((AssociatedRestrictionType)_associationType.fromXml(stream, context));
        result = true;
        break;
                
      }
    } catch (IllegalArgumentException e) {
      // attribute is non-null only when valueOf succeeded, so this exception came from the nested
      // fromXml and is passed up unchanged.
      if (attribute != null) {
        throw e;
      }
    }
    if (!result) {
        throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AssociatedRestriction");
    }
    return result;
  }
  }
