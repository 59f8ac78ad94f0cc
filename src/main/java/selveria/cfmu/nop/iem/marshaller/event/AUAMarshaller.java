/*
 * Adds AUA's string ICAO id on top of the airspace marshalling, in both binary and XML form.
 * Binary writing and reading each do the parent's fields first and then the ICAO id, so the two
 * sequences must stay in step. XML output adds an icaoId element after the parent's elements when
 * the id is non-null. Parsing handles icaoId itself and hands every other element name to the
 * parent handler.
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
import selveria.cfmu.nop.iem.event.AUA;

public final class AUAMarshaller extends AirspaceMarshaller {

  public static final AUAMarshaller instance = new AUAMarshaller(AUA.class, false, true);

  public AttributeMarshaller<Attributes> _icaoId;

  /**
   * Repeats the parent's names id, locations, envUid, name and composedAirspaces so that valueOf
   * accepts them; only icaoId has a case, and the rest fall through to the parent.
   */
  public static enum Attributes {
    id,
    locations,
    envUid,
    name,
    composedAirspaces,
    icaoId
  }

  protected AUAMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
    super(type, isAbstract, isFinal);
  }

  @Override
  public void initialise() {
    super.initialise();
    _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  @Override
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    super.marshall(o, stream, context);
    AUA value = AUA.class.cast(o);
    // Written after everything super.marshall wrote, matching the read in unmarshall below.
    _icaoId.marshall(value.getIcaoId(), stream, context);
  }

  @Override
  public AUA unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    AUA value = new AUA();
    this.unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(AUA value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
    value.setIcaoId((String) _icaoId.unmarshall(stream, context));
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    super.toXml(o, stream, context);
    AUA value = AUA.class.cast(o);
    if (value.getIcaoId() != null) {
      stream.startNode(Attributes.icaoId.name());
      _icaoId.toXml(value.getIcaoId(), stream, context);
      stream.endNode();
    }
  }

  @Override
  public AUA fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    AUA value = new AUA();
    // Parses every child here, including inherited ones, which attributeFromXml forwards to the
    // parent; a missing icaoId element leaves the id unset.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value, stream, context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(AUA value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    boolean result = false;
    Object attribute = null;
    try {
      attribute = Attributes.valueOf(stream.getNodeName());
      switch ((Attributes) attribute) {
        case icaoId:
          value.setIcaoId((String) _icaoId.fromXml(stream, context));
          result = true;
          break;
      }
    }
    catch (IllegalArgumentException e) {
      // A non-null attribute means the name was valid and the failure came from parsing its value,
      // so that failure is passed on.
      if (attribute != null) {
        throw e;
      }
    }
    // For example, envUid resolves to a constant with no case here and is parsed by the parent,
    // while icaoId is read here with result set to true.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }
    if (!result) {
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AUA");
    }
    return result;
  }
}
