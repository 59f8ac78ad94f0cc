/*
 * Converts Aerodrome objects by adding five string attributes on top of what LocationMarshaller
 * handles. In the binary form and in toXml, the parent's attributes are written first and this
 * class's attributes follow in a fixed order. XML reading tries this class's attributes by node
 * name and hands any node it does not handle to the parent's attributeFromXml. initialise must run
 * before the other methods, because it creates the attribute fields.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Aerodrome;

/**
 * Marshaller for {@link selveria.cfmu.nop.iem.event.Aerodrome}.
 */
public class AerodromeMarshaller extends LocationMarshaller {

  /**
   * Shared instance, built with both flags false. The class itself is not final and its
   * constructor is protected.
   */
  public static final AerodromeMarshaller instance = new AerodromeMarshaller(selveria.cfmu.nop.iem.event.Aerodrome.class, false, false);

  /**
   * The id and locations constants have no case in attributeFromXml, so nodes with those names are
   * left to the parent.
   */
  public enum Attributes {
    id, locations, icaoId, aerodromeName, locationName, envUid, iataId
  }

  /**
   * Passes the handled class and the two flags unchanged to LocationMarshaller.
   */
  protected AerodromeMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
      super(type, isAbstract, isFinal);
  }

  /** Attribute {@link Aerodrome#getIcaoId()}. */
  public AttributeMarshaller<Attributes> _icaoId;

  /** Attribute {@link Aerodrome#getAerodromeName()}. */
  public AttributeMarshaller<Attributes> _aerodromeName;

  /** Attribute {@link Aerodrome#getLocationName()}. */
  public AttributeMarshaller<Attributes> _locationName;

  /** Attribute {@link Aerodrome#getEnvUid()}. */
  public AttributeMarshaller<Attributes> _envUid;

  /** Attribute {@link Aerodrome#getIataId()}. */
  public AttributeMarshaller<Attributes> _iataId;

  /** {@inheritDoc} */
  @Override
  public void initialise() {
      // The parent's attribute marshallers are created first. The five fields below stay null
      // until this line runs.
      super.initialise();
      // All five attributes are plain strings, so they share the StringTypeMarshaller instance.
      _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aerodromeName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _locationName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _envUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _iataId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

  }

  /** {@inheritDoc} */
  @Override
	@SuppressWarnings("unchecked")
  public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {

  // Writes the inherited attributes first. unmarshall reads them back in the same place, so the
  // parent call must stay ahead of the five writes below.
  super.marshall(o, stream, context);

    final Aerodrome value = Aerodrome.class.cast(o);

    _icaoId.marshall(value.getIcaoId(), stream, context);
    _aerodromeName.marshall(value.getAerodromeName(), stream, context);
    _locationName.marshall(value.getLocationName(), stream, context);
    _envUid.marshall(value.getEnvUid(), stream, context);
    _iataId.marshall(value.getIataId(), stream, context);
  }

  /** {@inheritDoc} */
  @Override
  public Aerodrome unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

    // Creates an empty Aerodrome and fills it through the protected overload, which reads the
    // inherited attributes first.
    final Aerodrome value = new Aerodrome();
    unmarshall(value, stream, context);

    return value;
  }

  /**
   * Reads the inherited and own attributes of the given value from the binary stream.
   */
  @SuppressWarnings("unchecked")
  protected void unmarshall(final Aerodrome value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {

  // Reading the parent's attributes first matches the write sequence in marshall. After that, the
  // five string reads must follow the same sequence as the five writes.
  super.unmarshall(value, stream, context);

    value.setIcaoId((String) _icaoId.unmarshall(stream, context));
    value.setAerodromeName((String) _aerodromeName.unmarshall(stream, context));
    value.setLocationName((String) _locationName.unmarshall(stream, context));
    value.setEnvUid((String) _envUid.unmarshall(stream, context));
    value.setIataId((String) _iataId.unmarshall(stream, context));
  }

  /** {@inheritDoc} */
  @Override
	@SuppressWarnings("unchecked")
  public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {

  // Inherited child nodes come before this class's nodes. A null string attribute produces no
  // node.
  super.toXml(o, stream, context);

    final Aerodrome value = Aerodrome.class.cast(o);

    if (value.getIcaoId() != null) {
      stream.startNode(Attributes.icaoId.name());
      _icaoId.toXml(value.getIcaoId(), stream, context);
      stream.endNode();
    }
    if (value.getAerodromeName() != null) {
      stream.startNode(Attributes.aerodromeName.name());
      _aerodromeName.toXml(value.getAerodromeName(), stream, context);
      stream.endNode();
    }
    if (value.getLocationName() != null) {
      stream.startNode(Attributes.locationName.name());
      _locationName.toXml(value.getLocationName(), stream, context);
      stream.endNode();
    }
    if (value.getEnvUid() != null) {
      stream.startNode(Attributes.envUid.name());
      _envUid.toXml(value.getEnvUid(), stream, context);
      stream.endNode();
    }
    if (value.getIataId() != null) {
      stream.startNode(Attributes.iataId.name());
      _iataId.toXml(value.getIataId(), stream, context);
      stream.endNode();
    }
  }

  /** {@inheritDoc} */
  @Override
  public Aerodrome fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

    // Each child node is resolved through attributeFromXml. A repeated child overwrites the
    // earlier value, and absent attributes are not set.
    final Aerodrome value = new Aerodrome();

    while (stream.hasMoreChildren()) {
      stream.moveDown();
      attributeFromXml(value, stream, context);
      stream.moveUp();
    }

    return value;
  }

  /**
   * Reads the attribute at the current XML node into the given value, falling back to the inherited attributes.
   */
  protected boolean attributeFromXml(final Aerodrome value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {

    boolean result = false;

    Attributes attribute = null;
    try {

      // An unknown name makes valueOf throw with attribute still null. The catch swallows that,
      // and the node then goes to the parent.
      attribute = Attributes.valueOf(stream.getNodeName());
      // id and locations pass valueOf but match no case, so result stays false for them as well.
      switch (attribute) {
        case icaoId:
          value.setIcaoId((String) _icaoId.fromXml(stream, context));
          result = true;
          break;
        case aerodromeName:
          value.setAerodromeName((String) _aerodromeName.fromXml(stream, context));
          result = true;
          break;
        case locationName:
          value.setLocationName((String) _locationName.fromXml(stream, context));
          result = true;
          break;
        case envUid:
          value.setEnvUid((String) _envUid.fromXml(stream, context));
          result = true;
          break;
        case iataId:
          value.setIataId((String) _iataId.fromXml(stream, context));
          result = true;
          break;
      }
    } catch (final IllegalArgumentException e) {
      // A non-null attribute means the failure came from parsing a known attribute's value, so it
      // is thrown on unchanged.
      if (attribute != null) {
        throw e;
      }
    }

    if (!result) {
      // Covers both an unknown name and the id or locations constants. The parent's overload
      // decides whether it knows the node.
      result = super.attributeFromXml(value, stream, context);
    }

    // Reached only if the parent returned false. For a node named foo, the message would read "No
    // attribute foo in class Aerodrome".
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Aerodrome");
    }

    return result;
  }

}
