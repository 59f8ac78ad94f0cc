/*
 * Writes FlightPlanKeys objects to a binary stream and to XML, and rebuilds them from either form.
 * It handles five String attributes, aircId, adep, ades, eobd and eobt, each through a
 * StringTypeMarshaller wrapped in an AttributeMarshaller. initialise must run before any other
 * method, since it creates those wrappers. Binary data is positional in that fixed order. XML uses
 * one child node per non-null attribute, named after its Attributes constant, and accepts the
 * children in any order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.FlightPlanKeys;

/**
 * @see selveria.cfmu.cua.domain.flight.ifps.FlightPlanKeys
 */
public class FlightPlanKeysMarshaller extends ClassMarshaller {

  /**
   * Shared instance for plain FlightPlanKeys objects; the protected constructor lets a subclass
   * supply its own type and abstract/final flags.
   */
  public static final FlightPlanKeysMarshaller instance = new FlightPlanKeysMarshaller(FlightPlanKeys.class, false, false);

  protected FlightPlanKeysMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void initialise() {
    super.initialise();
    _aircId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _eobd = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _eobt = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
    FlightPlanKeys value = FlightPlanKeys.class.cast(object);
    // The binary form has no field names, so these five writes must stay in the same order as the
    // five reads in unmarshall(FlightPlanKeys, ...); because all five are Strings, a mismatch
    // could put the adep text into aircId without any type error.
    _aircId.marshall(value.getAircId(), stream, context);
    _adep.marshall(value.getAdep(), stream, context);
    _ades.marshall(value.getAdes(), stream, context);
    _eobd.marshall(value.getEobd(), stream, context);
    _eobt.marshall(value.getEobt(), stream, context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanKeys unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    FlightPlanKeys value = new FlightPlanKeys();
    unmarshall(value, stream, context);
    return value;
  }

  /**
   * Reads into a caller-created object so a subclass can reuse this five-field sequence on an
   * instance of its own type.
   */
  protected void unmarshall(FlightPlanKeys value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    value.setAircId((String) _aircId.unmarshall(stream, context));
    value.setAdep((String) _adep.unmarshall(stream, context));
    value.setAdes((String) _ades.unmarshall(stream, context));
    value.setEobd((String) _eobd.unmarshall(stream, context));
    value.setEobt((String) _eobt.unmarshall(stream, context));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
    FlightPlanKeys value = FlightPlanKeys.class.cast(object);
    // A null attribute writes no node; keys with only aircId and adep set produce just two
    // children, and fromXml never calls the other three setters.
    if (value.getAircId() != null) {
      stream.startNode(Attributes.aircId.name());
      _aircId.toXml(value.getAircId(), stream, context);
      stream.endNode();
    }
    if (value.getAdep() != null) {
      stream.startNode(Attributes.adep.name());
      _adep.toXml(value.getAdep(), stream, context);
      stream.endNode();
    }
    if (value.getAdes() != null) {
      stream.startNode(Attributes.ades.name());
      _ades.toXml(value.getAdes(), stream, context);
      stream.endNode();
    }
    if (value.getEobd() != null) {
      stream.startNode(Attributes.eobd.name());
      _eobd.toXml(value.getEobd(), stream, context);
      stream.endNode();
    }
    if (value.getEobt() != null) {
      stream.startNode(Attributes.eobt.name());
      _eobt.toXml(value.getEobt(), stream, context);
      stream.endNode();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FlightPlanKeys fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    FlightPlanKeys value = new FlightPlanKeys();
    // The cursor moves onto each child before it is decoded, and moveUp returns to the parent so
    // hasMoreChildren can check the next sibling. A repeated child name calls the same setter
    // again with the later value.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(FlightPlanKeys value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Attributes attribute = null;
    try {
      // An unknown node name makes valueOf throw IllegalArgumentException before attribute is
      // assigned, which is how the catch below tells it apart from a failure while reading a known
      // attribute.
      attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
      switch (attribute) {
      case aircId:
        value.setAircId((String) _aircId.fromXml(stream, context));
        result = true;
        break;
      case adep:
        value.setAdep((String) _adep.fromXml(stream, context));
        result = true;
        break;
      case ades:
        value.setAdes((String) _ades.fromXml(stream, context));
        result = true;
        break;
      case eobd:
        value.setEobd((String) _eobd.fromXml(stream, context));
        result = true;
        break;
      case eobt:
        value.setEobt((String) _eobt.fromXml(stream, context));
        result = true;
        break;
      }
    } catch (IllegalArgumentException e) {
      // The name was valid, so the exception came from the attribute's own fromXml and is rethrown
      // unchanged.
      if (attribute != null) {
        throw e;
      }
      /* Unknown attribute name, reported below */
    }
    if (!result) {
      // For a child named foo, the message reads "No attribute foo in class FlightPlanKeys";
      // reaching the return means result is true, so the method never returns false.
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightPlanKeys");
    }
    return result;
  }

  /**
   * Null until initialise assigns them.
   */
  public AttributeMarshaller<Attributes> _aircId;
  public AttributeMarshaller<Attributes> _adep;
  public AttributeMarshaller<Attributes> _ades;
  public AttributeMarshaller<Attributes> _eobd;
  public AttributeMarshaller<Attributes> _eobt;

  /**
   * The constant names are also the XML node names, so renaming one changes the XML format and
   * which nodes attributeFromXml accepts.
   */
  public static enum Attributes {
    aircId,
    adep,
    ades,
    eobd,
    eobt
  }
}
