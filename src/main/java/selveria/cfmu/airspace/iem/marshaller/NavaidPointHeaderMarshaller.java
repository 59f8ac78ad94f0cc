/*
 * Extends PointHeaderMarshaller with two NavaidPointHeader fields: icaoId, a string, and nasCodes,
 * a string array. Every binary and XML write delegates to the superclass first and then appends
 * these two fields. The binary stream is therefore the inherited fields followed by icaoId and
 * nasCodes, and the protected unmarshall reads in that same order. When reading XML, each child
 * node is matched against this class's names first and falls back to the superclass chain for
 * inherited ones.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.NavaidPointHeader;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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

public final class NavaidPointHeaderMarshaller extends PointHeaderMarshaller {

  /**
   * Shared instance with pIsFinal true, matching the final class. Unlike PointHeaderMarshaller's
   * instance it is not abstract, so it can create objects.
   */
  public static final NavaidPointHeaderMarshaller instance =
      new NavaidPointHeaderMarshaller(NavaidPointHeader.class, false, true);
    /**
     * uuid and uid are listed here but have no case in attributeFromXml. A node named "uid"
     * therefore passes valueOf, matches no case, leaves found false and is handed to the
     * superclass.
     */
    public enum Attributes {

    uuid,

    uid,

    icaoId,

    nasCodes;

  }

  public AttributeMarshaller<Attributes> _icaoId;

  public AttributeMarshaller<Attributes> _nasCodes;

  protected NavaidPointHeaderMarshaller(final Class<?> pType, final boolean pIsAbstract,
      final boolean pIsFinal) {
    super(pType, pIsAbstract, pIsFinal);
  }

  public void initialise() {
    super.initialise();
    _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    // The String[] casts in unmarshall and attributeFromXml rely on this array marshaller yielding
    // a String[] for nasCodes.
    _nasCodes = new AttributeMarshaller<Attributes>(
        new ArrayTypeMarshaller(
            StringTypeMarshaller.instance));
  }

  public void marshall(final Object object, final BinaryMarshaller<?> marshaller,
      final MarshallingContext context) {
    // The superclass part is written first; reversing these steps would break reading, since
    // unmarshall reads the inherited fields first.
    super.marshall(object, marshaller, context);
    final NavaidPointHeader value = NavaidPointHeader.class.cast(object);
    _icaoId.marshall(value.getIcaoId(), marshaller, context);
    _nasCodes.marshall(value.getNasCodes(), marshaller, context);

  }

  /**
   * Creates the concrete object here because the superclass's public unmarshall throws for its
   * abstract type.
   */
  public NavaidPointHeader unmarshall(final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    final NavaidPointHeader value = new NavaidPointHeader();
    unmarshall(value, unmarshaller, context);
    return value;
  }

  protected void unmarshall(final NavaidPointHeader value,
      final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
    super.unmarshall(value, unmarshaller, context);
    value.setIcaoId((String) _icaoId.unmarshall(unmarshaller, context));
    value.setNasCodes((String[]) _nasCodes.unmarshall(unmarshaller, context));

  }

  public void toXml(final Object object, final XmlMarshaller marshaller,
      final XmlMarshallingContext context) {
    // Inherited elements come before icaoId and nasCodes in the output. A null icaoId or nasCodes
    // is left out rather than written empty.
    super.toXml(object, marshaller, context);
    final NavaidPointHeader value = NavaidPointHeader.class.cast(object);
    if (value.getIcaoId() != null) {
        marshaller.startNode(Attributes.icaoId.name());
        _icaoId.toXml(value.getIcaoId(), marshaller, context);
        marshaller.endNode();
    }
    if (value.getNasCodes() != null) {
        marshaller.startNode(Attributes.nasCodes.name());
        _nasCodes.toXml(value.getNasCodes(), marshaller, context);
        marshaller.endNode();
    }
  }

  /**
   * Does not call super.fromXml, which throws for the abstract PointHeader. Inherited element
   * names still reach the superclass through attributeFromXml.
   */
  public NavaidPointHeader fromXml(final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    final NavaidPointHeader value = new NavaidPointHeader();
    while (unmarshaller.hasMoreChildren()) {
        unmarshaller.moveDown();
        attributeFromXml(value, unmarshaller, context);
        unmarshaller.moveUp();
    }
    return value;
  }

  /**
   * A name outside this enum is swallowed so the superclass can try it.
   * PointHeaderMarshaller.attributeFromXml either returns true or throws its own "in class
   * PointHeader" error, so an unmatched name is reported from there.
   */
  protected boolean attributeFromXml(final NavaidPointHeader value,
      final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
    boolean found = false;
    Attributes attribute = null;
    try {
        attribute = Attributes.valueOf(unmarshaller.getNodeName());
      switch (attribute) {

        case icaoId: {
            value.setIcaoId((String) _icaoId.fromXml(unmarshaller, context));
            found = true;
            break;
        }
        case nasCodes: {
            value.setNasCodes((String[]) _nasCodes.fromXml(unmarshaller, context));
            found = true;
            break;
        }
      }
    }
    catch (final IllegalArgumentException e) {
      if (attribute != null) {
          throw e;
      }
      // not found
    }
    if (!found) {
        found = super.attributeFromXml(value, unmarshaller, context);
    }
    if (!found) {
        throw new IllegalArgumentException(
            "No attribute " + unmarshaller.getNodeName() + " in class NavaidPointHeader");
    }
    return found;
  }

}
