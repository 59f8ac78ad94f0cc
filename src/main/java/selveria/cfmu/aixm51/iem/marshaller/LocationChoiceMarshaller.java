/*
 * Converts LocationChoice union values, which hold one of five string alternatives chosen by a
 * FeatureType discriminant, to and from binary and XML. The binary form writes the discriminant
 * first through the FeatureType enum marshaller and then only the chosen alternative, and reading
 * follows the same order, so the switches in marshall and unmarshall must stay in step. The XML
 * form has no separate discriminant element: the alternative's FeatureType name becomes the
 * element name. initialise creates all field marshallers and must have run before any other method
 * is used.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.FeatureType;
import selveria.cfmu.aixm51.iem.LocationChoice;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ChoiceMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnionMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for union selveria.cfmu.aixm51.iem.LocationChoice
 */
public final class LocationChoiceMarshaller extends UnionMarshaller {
    public static final LocationChoiceMarshaller instance =
        new LocationChoiceMarshaller(LocationChoice.class);

    /**
     * Declared raw but holds an EnumTypeMarshaller<FeatureType> built in initialise; values read
     * through it are cast back to FeatureType.
     */
    public EnumTypeMarshaller _discriminant;
    public ChoiceMarshaller<FeatureType> _AirportHeliport;
    public ChoiceMarshaller<FeatureType> _AirportHeliportSet;
    public ChoiceMarshaller<FeatureType> _Airspace;
    public ChoiceMarshaller<FeatureType> _DesignatedPoint;
    public ChoiceMarshaller<FeatureType> _Navaid;

  /**
   * Class constructor
   *
   * @param clazz  The class type of this union
   */
  protected LocationChoiceMarshaller(final Class<?> clazz) {
    super(clazz);
  }

  protected void initialise() {

    _discriminant = new EnumTypeMarshaller<FeatureType>(
        FeatureTypeMarshaller.instance);
    _AirportHeliport = new ChoiceMarshaller<FeatureType>(
        StringTypeMarshaller.instance);
    _AirportHeliportSet = new ChoiceMarshaller<FeatureType>(
        StringTypeMarshaller.instance);
    _Airspace = new ChoiceMarshaller<FeatureType>(
        StringTypeMarshaller.instance);
    _DesignatedPoint = new ChoiceMarshaller<FeatureType>(
        StringTypeMarshaller.instance);
    _Navaid = new ChoiceMarshaller<FeatureType>(
        StringTypeMarshaller.instance);
  }

  public void marshall(final Object o, final BinaryMarshaller<?> stream,
      final MarshallingContext context) {
    LocationChoice value = LocationChoice.class.cast(o);
    FeatureType discriminant = value.getDiscriminant();

    // Checked before anything is written, so this method writes no bytes for a union whose
    // discriminant is missing.
    if (discriminant == null) {
      throw new MarshallerException("Discriminator " +
          "selveria.cfmu.aixm51.iem.FeatureType is not set in union LocationChoice");
    }

    _discriminant.marshall(discriminant, stream, context);

    // Only the alternative matching the discriminant is written, and other alternatives on the
    // value are ignored even if set; for example, discriminant Airspace writes the discriminant
    // followed by getAirspace().
    switch (discriminant) {
    case AirportHeliport:
      _AirportHeliport.marshall(value.getAirportHeliport(), stream, context);

      break;
    case AirportHeliportSet:
      _AirportHeliportSet.marshall(value.getAirportHeliportSet(), stream, context);

      break;
    case Airspace:
      _Airspace.marshall(value.getAirspace(), stream, context);

      break;
    case DesignatedPoint:
      _DesignatedPoint.marshall(value.getDesignatedPoint(), stream, context);

      break;
    case Navaid:
      _Navaid.marshall(value.getNavaid(), stream, context);

      break;

    }
  }

  public LocationChoice unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    LocationChoice value = new LocationChoice();

    unmarshall(value, stream, context);

    return value;
  }
  protected void unmarshall(LocationChoice value,
     BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    // The discriminant comes first in the binary layout, and its value decides which alternative's
    // data follows.
    FeatureType discriminant = (FeatureType) _discriminant.unmarshall(stream, context);

    if (discriminant == null) {
      throw new MarshallerException("Discriminator " +
          "selveria.cfmu.aixm51.iem.FeatureType is not set in union LocationChoice");
    }

    // Each case reads the one alternative named by the discriminant, matching the order marshall
    // wrote it in.
    switch (discriminant) {
    case AirportHeliport:
      value.setAirportHeliport((String) _AirportHeliport.unmarshall(stream, context));

      break;
    case AirportHeliportSet:
      value.setAirportHeliportSet((String) _AirportHeliportSet.unmarshall(stream, context));

      break;
    case Airspace:
      value.setAirspace((String) _Airspace.unmarshall(stream, context));

      break;
    case DesignatedPoint:
      value.setDesignatedPoint((String) _DesignatedPoint.unmarshall(stream, context));

      break;
    case Navaid:
      value.setNavaid((String) _Navaid.unmarshall(stream, context));

      break;

    }
  }

  public void toXml(final Object o, final XmlMarshaller stream,
      final XmlMarshallingContext context) {
    LocationChoice value = LocationChoice.class.cast(o);

    // The discriminant must be set before this is called; a null value fails at the switch with a
    // NullPointerException.
    switch (value.getDiscriminant()) {
    case AirportHeliport:
      // The element is named after the FeatureType constant, so an Airspace choice is written as
      // an Airspace element holding the string.
      stream.startNode(FeatureType.AirportHeliport.name());

      _AirportHeliport.toXml(value.getAirportHeliport(), stream, context);
      stream.endNode();

      break;
    case AirportHeliportSet:
      stream.startNode(FeatureType.AirportHeliportSet.name());

      _AirportHeliportSet.toXml(value.getAirportHeliportSet(), stream, context);
      stream.endNode();

      break;
    case Airspace:
      stream.startNode(FeatureType.Airspace.name());

      _Airspace.toXml(value.getAirspace(), stream, context);
      stream.endNode();

      break;
    case DesignatedPoint:
      stream.startNode(FeatureType.DesignatedPoint.name());

      _DesignatedPoint.toXml(value.getDesignatedPoint(), stream, context);
      stream.endNode();

      break;
    case Navaid:
      stream.startNode(FeatureType.Navaid.name());

      _Navaid.toXml(value.getNavaid(), stream, context);
      stream.endNode();

      break;
    }
  }

  public LocationChoice fromXml(XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    LocationChoice value = new LocationChoice();

    // Exactly one child element is read: the method moves into the first child, reads it as the
    // choice and moves back, and any further children are not read here.
    stream.moveDown();
    choiceFromXml(value, stream, context);
    stream.moveUp();

    return value;
  }

  protected boolean choiceFromXml(LocationChoice value, XmlUnmarshaller stream,
      XmlUnmarshallingContext context) {
    boolean result = false;

    // valueOf throws IllegalArgumentException for a name that is not a FeatureType constant, so
    // unknown element names fail here rather than at the "No choice" check below.
    FeatureType choice = FeatureType.valueOf(stream.getNodeName());

    switch (choice) {
    case AirportHeliport:
      value.setAirportHeliport((String) _AirportHeliport.fromXml(stream, context));

      result = true;
      break;
    case AirportHeliportSet:
      value.setAirportHeliportSet((String) _AirportHeliportSet.fromXml(stream, context));

      result = true;
      break;
    case Airspace:
      value.setAirspace((String) _Airspace.fromXml(stream, context));

      result = true;
      break;
    case DesignatedPoint:
      value.setDesignatedPoint((String) _DesignatedPoint.fromXml(stream, context));

      result = true;
      break;
    case Navaid:
      value.setNavaid((String) _Navaid.fromXml(stream, context));

      result = true;
      break;
    }

    // Reached only for a FeatureType constant that has no case in the switch above.
    if (!result) {
      throw new IllegalArgumentException("No choice " +
          stream.getNodeName() + " in union LocationChoice");
    }

    return result;
  }
}
