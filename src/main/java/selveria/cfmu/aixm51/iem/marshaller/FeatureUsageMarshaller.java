/*
 * Converts a FeatureUsage, made of a usage code and a withheld-reason text, to and from binary and
 * XML. Binary output writes usage then withheldReason, and binary input reads them in that order.
 * XML output writes a child node per non-null attribute, named after its Attributes constant, and
 * XML input loops over the children and dispatches each by name, failing on unknown names.
 * initialise must run before any conversion, since both attribute marshallers are null until then.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFeatureUsageType;
import selveria.cfmu.aixm51.iem.FeatureUsage;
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

public final class FeatureUsageMarshaller extends ClassMarshaller {

  /**
   * false, true registers a concrete, final marshaller, matching the final class.
   */
  public static final FeatureUsageMarshaller instance = new FeatureUsageMarshaller(FeatureUsage.class, false, true);

  public enum Attributes {
    usage,
    withheldReason,
  }

  public AttributeMarshaller<Attributes> _usage;
  public AttributeMarshaller<Attributes> _withheldReason;

  protected FeatureUsageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise () {
    super.initialise();
    // usage values go through an EnumTypeMarshaller around the CodeFeatureUsageType marshaller;
    // withheldReason is plain text.
    _usage = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeFeatureUsageTypeMarshaller.instance));
    _withheldReason = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

    final FeatureUsage value = FeatureUsage.class.cast(o);

    // Must match the read order in the protected unmarshall.
    _usage.marshall(value.getUsage(), stream, context);
    _withheldReason.marshall(value.getWithheldReason(), stream, context);

  }

  @Override
  public FeatureUsage unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Creates the instance, then delegates to the protected overload that fills it.
    final FeatureUsage value = new FeatureUsage();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(FeatureUsage value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    value.setUsage((CodeFeatureUsageType)_usage.unmarshall(stream, context));
    value.setWithheldReason((String)_withheldReason.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    final FeatureUsage value = FeatureUsage.class.cast(o);

    // For example, a usage with no withheld reason yields only a usage child node; reading that
    // back leaves withheldReason as the constructor sets it.
    if(value.getUsage() != null) {
      stream.startNode(Attributes.usage.name());
      _usage.toXml(value.getUsage(), stream, context);
      stream.endNode();
    }

    if(value.getWithheldReason() != null) {
      stream.startNode(Attributes.withheldReason.name());
      _withheldReason.toXml(value.getWithheldReason(), stream, context);
      stream.endNode();
    }

  }

  @Override
  public FeatureUsage fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    
    final FeatureUsage value = new FeatureUsage();
    
    // Duplicate children call the setter again, so the last one wins; with no children the object
    // is returned as constructed.
    while (stream.hasMoreChildren()) {

      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();

    }

    return value;
  }

  protected boolean attributeFromXml(FeatureUsage value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {

      // An unknown name throws here with attribute still null; the catch swallows it and the check
      // below throws a message naming the node and FeatureUsage.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch(attribute) {
        case usage:
          value.setUsage((CodeFeatureUsageType)_usage.fromXml(stream, context));
          result = true;
          break;

        case withheldReason:
          value.setWithheldReason((String)_withheldReason.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException e) {
      // Rethrows failures from reading a known attribute's content.
      if (attribute != null) {
        throw e;
      }
      // Unknown attribute: reported by the check below
    }

    // Also reached if a constant is added to Attributes without a matching switch case.
    if(!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FeatureUsage");
    }

    return result;
  }

}
