/*
 * Converts the five FeatureTimeSlice attributes to and from binary and XML. The marshaller is
 * registered as abstract, so the public unmarshall and fromXml only throw MarshallerException;
 * reading goes through the protected unmarshall and attributeFromXml, which fill an instance the
 * caller already created. marshall and the protected unmarshall must keep the same attribute
 * order. initialise must run before any conversion, because the attribute marshallers are null
 * until then.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FeatureTimeSlice;
import selveria.cfmu.aixm51.iem.PermDeltaProperties;
import selveria.cfmu.aixm51.iem.TimeSliceTemporality;
import selveria.cfmu.aixm51.iem.TimeSliceValidityTime;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.FreeTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FeatureTimeSliceMarshaller extends ClassMarshaller {

  /**
   * true marks this marshaller abstract, false leaves it non-final.
   */
  public static final FeatureTimeSliceMarshaller instance = new FeatureTimeSliceMarshaller(FeatureTimeSlice.class, true, false);

  /**
   * Each constant's name() is its XML child-node name and valueOf maps node names back, so
   * renaming one breaks existing XML.
   */
  public enum Attributes {
    interpretation,
    validTime,
    gmlId,
    featureLifetime,
    permDeltaProperties,
  }

  public AttributeMarshaller<Attributes> _interpretation;
  public AttributeMarshaller<Attributes> _validTime;
  public AttributeMarshaller<Attributes> _gmlId;
  public AttributeMarshaller<Attributes> _featureLifetime;
  public AttributeMarshaller<Attributes> _permDeltaProperties;

  protected FeatureTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise () {
    super.initialise();
    _interpretation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TimeSliceTemporalityMarshaller.instance));
    _validTime = new AttributeMarshaller<Attributes>(TimeSliceValidityTimeMarshaller.instance.getTypeMarshaller());
    _gmlId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _featureLifetime = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
    _permDeltaProperties = new AttributeMarshaller<Attributes>(new FreeTypeMarshaller(PermDeltaProperties.class));
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

    final FeatureTimeSlice value = FeatureTimeSlice.class.cast(o);

    // Wire order is interpretation, validTime, gmlId, featureLifetime, permDeltaProperties; the
    // protected unmarshall reads in exactly this order, and moving or inserting a field on only
    // one side misaligns every later field.
    _interpretation.marshall(value.getInterpretation(), stream, context);
    _validTime.marshall(value.getValidTime(), stream, context);
    _gmlId.marshall(value.getGmlId(), stream, context);
    _featureLifetime.marshall(value.getFeatureLifetime(), stream, context);
    _permDeltaProperties.marshall(value.getPermDeltaProperties(), stream, context);

  }

  @Override
  public FeatureTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // No instance can be built for an abstract type; the protected overload below fills an
    // existing FeatureTimeSlice instead.
    throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Fills the given instance field by field and returns nothing, so creating the object is left to
   * the caller.
   */
  protected void unmarshall(FeatureTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    value.setInterpretation((TimeSliceTemporality)_interpretation.unmarshall(stream, context));
    value.setValidTime((TimeSliceValidityTime)_validTime.unmarshall(stream, context));
    value.setGmlId((String)_gmlId.unmarshall(stream, context));
    value.setFeatureLifetime((DateTimePeriod)_featureLifetime.unmarshall(stream, context));
    value.setPermDeltaProperties((PermDeltaProperties)_permDeltaProperties.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    final FeatureTimeSlice value = FeatureTimeSlice.class.cast(o);

    // Each null attribute is skipped entirely; for example, a slice with only gmlId set yields a
    // single gmlId child node.
    if(value.getInterpretation() != null) {
      stream.startNode(Attributes.interpretation.name());
      _interpretation.toXml(value.getInterpretation(), stream, context);
      stream.endNode();
    }

    if(value.getValidTime() != null) {
      stream.startNode(Attributes.validTime.name());
      _validTime.toXml(value.getValidTime(), stream, context);
      stream.endNode();
    }

    if(value.getGmlId() != null) {
      stream.startNode(Attributes.gmlId.name());
      _gmlId.toXml(value.getGmlId(), stream, context);
      stream.endNode();
    }

    if(value.getFeatureLifetime() != null) {
      stream.startNode(Attributes.featureLifetime.name());
      _featureLifetime.toXml(value.getFeatureLifetime(), stream, context);
      stream.endNode();
    }

    if(value.getPermDeltaProperties() != null) {
      stream.startNode(Attributes.permDeltaProperties.name());
      _permDeltaProperties.toXml(value.getPermDeltaProperties(), stream, context);
      stream.endNode();
    }

  }

  @Override
  public FeatureTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    // Same reason as unmarshall: without a concrete type there is no instance to fill, so XML
    // reading goes through attributeFromXml on a caller-created object.
    throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
  }

  /**
   * Reads the current node into the matching attribute of value. It returns true whenever it
   * returns normally, since every unmatched name ends in an exception.
   */
  protected boolean attributeFromXml(FeatureTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;
    Attributes attribute = null;
    try {

      // Unknown node names fail here with attribute still null; that exception is swallowed and
      // replaced below by one naming FeatureTimeSlice.
      attribute = Attributes.valueOf(stream.getNodeName());

      switch(attribute) {
        case interpretation:
          value.setInterpretation((TimeSliceTemporality)_interpretation.fromXml(stream, context));
          result = true;
          break;

        case validTime:
          value.setValidTime((TimeSliceValidityTime)_validTime.fromXml(stream, context));
          result = true;
          break;

        case gmlId:
          value.setGmlId((String)_gmlId.fromXml(stream, context));
          result = true;
          break;

        case featureLifetime:
          value.setFeatureLifetime((DateTimePeriod)_featureLifetime.fromXml(stream, context));
          result = true;
          break;

        case permDeltaProperties:
          value.setPermDeltaProperties((PermDeltaProperties)_permDeltaProperties.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch(IllegalArgumentException e) {
      // attribute is set, so the failure came from the attribute's own content and is rethrown as
      // is.
      if (attribute != null) {
        throw e;
      }
      // Unknown attribute: reported by the check below
    }

    // Also reached if a constant is added to Attributes without a matching switch case, which then
    // rejects a valid name.
    if(!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FeatureTimeSlice");
    }

    return result;
  }

}
