/*
 * Converts ProfilePointData, an estimated flight level, an estimated overflight time and a target
 * level, to and from binary and XML. Both levels use AltitudeMarshaller's type marshaller, and the
 * time uses DateTimeMarshaller's. In binary the three fields are told apart only by position, so
 * marshall and unmarshall must keep the same order. In XML each non-null field becomes a child
 * element named after its Attributes constant and is matched back by that name in any order.
 * initialise must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.ProfilePointData;
import selveria.cfmu.cua.domain.marshaller.AltitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class ProfilePointDataMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller
{
  /**
   * These names are written as XML element names and parsed back with valueOf, so renaming one
   * breaks existing XML.
   */
  public enum Attributes {
    estimatedFlightLevel,estimatedTimeOverflight,targetLevel
  }
  public static final ProfilePointDataMarshaller instance = new ProfilePointDataMarshaller(selveria.cfmu.cua.domain.flight.shared.ProfilePointData.class,false,false);

  public AttributeMarshaller<Attributes> _estimatedFlightLevel;
  public AttributeMarshaller<Attributes> _estimatedTimeOverflight;
  public AttributeMarshaller<Attributes> _targetLevel;

  @Override
  public void initialise() {
    super.initialise();
    // Both levels share one type marshaller: in binary only the field's slot tells them apart, and
    // in XML only the element name does.
    _estimatedFlightLevel = new AttributeMarshaller<Attributes> (AltitudeMarshaller.instance.getTypeMarshaller());
    _estimatedTimeOverflight = new AttributeMarshaller<Attributes> (DateTimeMarshaller.instance.getTypeMarshaller());
    _targetLevel = new AttributeMarshaller<Attributes> (AltitudeMarshaller.instance.getTypeMarshaller());
  }

  protected ProfilePointDataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    ProfilePointData value = ProfilePointData.class.cast(o);
    // The order is fixed: estimatedFlightLevel, estimatedTimeOverflight, targetLevel.
    _estimatedFlightLevel.marshall(value.getEstimatedFlightLevel(),stream, context);
    _estimatedTimeOverflight.marshall(value.getEstimatedTimeOverflight(),stream, context);
    _targetLevel.marshall(value.getTargetLevel(),stream, context);
  }

  @Override
  public ProfilePointData unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    ProfilePointData value = new ProfilePointData();
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(ProfilePointData value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // Both levels are Altitude, so swapping the first and third reads would still compile and
    // cast, yet silently exchange the two values.
    value.setEstimatedFlightLevel((Altitude) _estimatedFlightLevel.unmarshall(stream, context));
    value.setEstimatedTimeOverflight((DateTime) _estimatedTimeOverflight.unmarshall(stream, context));
    value.setTargetLevel((Altitude) _targetLevel.unmarshall(stream, context));

  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    ProfilePointData value = ProfilePointData.class.cast(o);
    // Each null field is omitted from XML, and fromXml then leaves that field unset.
    if(value.getEstimatedFlightLevel()!=null) {
      stream.startNode(Attributes.estimatedFlightLevel.name());
      _estimatedFlightLevel.toXml(value.getEstimatedFlightLevel(),stream, context);
      stream.endNode();
    }
    if(value.getEstimatedTimeOverflight()!=null) {
      stream.startNode(Attributes.estimatedTimeOverflight.name());
      _estimatedTimeOverflight.toXml(value.getEstimatedTimeOverflight(),stream, context);
      stream.endNode();
    }
    if(value.getTargetLevel()!=null) {
      stream.startNode(Attributes.targetLevel.name());
      _targetLevel.toXml(value.getTargetLevel(),stream, context);
      stream.endNode();
    }
  }

  @Override
  public ProfilePointData fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    ProfilePointData value = new ProfilePointData();
    // Each child element is dispatched by name, so order does not matter, and a repeated element
    // overwrites the earlier value.
    while(stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  /**
   * Returns true or throws, so the boolean result never reaches false. Every Attributes constant
   * has a case, so the default branch does nothing.
   */
  protected boolean attributeFromXml(ProfilePointData value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch(attribute){
        case estimatedFlightLevel:
        {
          value.setEstimatedFlightLevel((Altitude) _estimatedFlightLevel.fromXml(stream, context));
          result = true;
          break;
        }
        case estimatedTimeOverflight:
        {
          value.setEstimatedTimeOverflight((DateTime) _estimatedTimeOverflight.fromXml(stream, context));
          result = true;
          break;
        }
        case targetLevel:
        {
          value.setTargetLevel((Altitude) _targetLevel.fromXml(stream, context));
          result = true;
          break;
        }
        default:
          break;
      }
    } catch (IllegalArgumentException ex){
      if (attribute != null) {
        throw ex;
      }
      // Unknown attribute name; reported below.
    }
    // For example, an element named flightLevel ends here with "No attribute flightLevel in class
    // ProfilePointData".
    if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() +" in class ProfilePointData");
    return result;
  }

}
