/*
 * Converts MDR objects to and from a binary stream and an XML tree, one field at a time, through
 * an AttributeMarshaller per field that initialise builds. The binary form writes drId, note and
 * releaseStatus in a fixed order, then a boolean presence flag and, only when that flag is true,
 * airacNumber; unmarshall must read them back in exactly that order. toXml writes one child node
 * for each field that is set, named after its Attributes constant. fromXml visits each child node
 * and dispatches it by name through attributeFromXml. The attribute marshaller fields stay null
 * until initialise runs, so it must be called before any other method.
 */
package selveria.cfmu.airspace.iem.marshaller;

import selveria.cfmu.airspace.iem.EnvDataReleaseType;
import selveria.cfmu.airspace.iem.MDR;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class MDRMarshaller extends ClassMarshaller {

  /**
   * Shared instance, built with pIsAbstract and pIsFinal both false. This class's own constructor
   * does not call initialise, so that call is still needed before use.
   */
  public static final MDRMarshaller instance = new MDRMarshaller(MDR.class, false, false);
    /**
     * The constant names double as XML element names: toXml writes them and attributeFromXml
     * matches them with valueOf. Renaming a constant therefore changes the XML format and stops
     * older documents from reading.
     */
    public enum Attributes {

    drId,

    note,

    releaseStatus,

    airacNumber;

  }

  public AttributeMarshaller<Attributes> _drId;

  public AttributeMarshaller<Attributes> _note;

  public AttributeMarshaller<Attributes> _releaseStatus;

  public AttributeMarshaller<Attributes> _airacNumber;

  protected MDRMarshaller(final Class<?> pType, final boolean pIsAbstract, final boolean pIsFinal) {
    super((Class) pType, pIsAbstract, pIsFinal);
  }

  /**
   * super.initialise runs first so inherited setup is done before the field marshallers are
   * created. releaseStatus wraps EnvDataReleaseTypeMarshaller in an EnumTypeMarshaller rather than
   * using it directly.
   */
  public void initialise() {
    super.initialise();
    _drId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    _releaseStatus = new AttributeMarshaller<Attributes>(
        new EnumTypeMarshaller(
            EnvDataReleaseTypeMarshaller.instance));
    _airacNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
  }

  /**
   * Field order here is the wire format and must mirror the protected unmarshall. For example, an
   * MDR whose airacNumber is unset writes drId, note, releaseStatus and then false, and nothing
   * more; one with airacNumber set writes true followed by the int.
   */
  public void marshall(final Object object, final BinaryMarshaller<?> marshaller,
      final MarshallingContext context) {
    final MDR value = MDR.class.cast(object);
    _drId.marshall(value.getDrId(), marshaller, context);
    _note.marshall(value.getNote(), marshaller, context);
    _releaseStatus.marshall(value.getReleaseStatus(), marshaller, context);
    // airacNumber has its own null test (isAiracNumberNull) rather than a null reference, so the
    // flag is written explicitly to tell the reader whether an int follows.
    final boolean airacNumberNotNull = !value.isAiracNumberNull();
    BooleanTypeMarshaller.instance.marshallPrimitive(airacNumberNotNull, marshaller, context);
    if (airacNumberNotNull) {
        _airacNumber.marshall(value.getAiracNumber(), marshaller, context);
    }

  }

  /**
   * Creates an empty MDR and fills it through the protected overload, which reads the stream in
   * the order marshall wrote it.
   */
  public MDR unmarshall(final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    final MDR value = new MDR();
    unmarshall(value, unmarshaller, context);
    return value;
  }

  protected void unmarshall(final MDR value, final BinaryUnmarshaller<?> unmarshaller,
      final UnmarshallingContext context) {
    value.setDrId((String) _drId.unmarshall(unmarshaller, context));
    value.setNote((String) _note.unmarshall(unmarshaller, context));
    value.setReleaseStatus((EnvDataReleaseType) _releaseStatus.unmarshall(unmarshaller, context));
    // When the flag reads false, setAiracNumber is never called, so the field keeps whatever a
    // freshly constructed MDR holds.
    final boolean airacNumberNotNull =
        BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
    if (airacNumberNotNull) {
        value.setAiracNumber(_airacNumber.unmarshallInt(unmarshaller, context));
    }

  }

  /**
   * Null fields, and an airacNumber whose null test is true, produce no element at all. On reading
   * back, a missing element simply leaves that field untouched. airacNumber is written through
   * IntTypeMarshaller directly rather than through _airacNumber.
   */
  public void toXml(final Object object, final XmlMarshaller marshaller,
      final XmlMarshallingContext context) {
    final MDR value = MDR.class.cast(object);
    if (value.getDrId() != null) {
        marshaller.startNode(Attributes.drId.name());
        _drId.toXml(value.getDrId(), marshaller, context);
        marshaller.endNode();
    }
    if (value.getNote() != null) {
        marshaller.startNode(Attributes.note.name());
        _note.toXml(value.getNote(), marshaller, context);
        marshaller.endNode();
    }
    if (value.getReleaseStatus() != null) {
        marshaller.startNode(Attributes.releaseStatus.name());
        _releaseStatus.toXml(value.getReleaseStatus(), marshaller, context);
        marshaller.endNode();
    }
    if (!value.isAiracNumberNull()) {
        marshaller.startNode(Attributes.airacNumber.name());
        IntTypeMarshaller.instance.toXml(value.getAiracNumber(), false, marshaller, context);
        marshaller.endNode();
    }
  }

  /**
   * Children may come in any order. Each child calls its setter again, so repeated elements are
   * all applied in document order. Any unrecognised element throws out of this loop and abandons
   * the whole read.
   */
  public MDR fromXml(final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    final MDR value = new MDR();
    while (unmarshaller.hasMoreChildren()) {
        unmarshaller.moveDown();
        attributeFromXml(value, unmarshaller, context);
        unmarshaller.moveUp();
    }
    return value;
  }

  /**
   * There is no superclass fallback here. The method either returns true or throws: an unknown
   * element name, or a failure inside a case, ends in an IllegalArgumentException.
   */
  protected boolean attributeFromXml(final MDR value, final XmlUnmarshaller unmarshaller,
      final XmlUnmarshallingContext context) {
    boolean found = false;
    Attributes attribute = null;
    try {
        // valueOf throws IllegalArgumentException for a name outside Attributes. That ends in the
        // "No attribute" error below. Any IllegalArgumentException from a case body is passed on
        // to the caller.
        attribute = Attributes.valueOf(unmarshaller.getNodeName());
      switch (attribute) {

        case drId: {
            value.setDrId((String) _drId.fromXml(unmarshaller, context));
            found = true;
            break;
        }
        case note: {
            value.setNote((String) _note.fromXml(unmarshaller, context));
            found = true;
            break;
        }
        case releaseStatus: {
            value.setReleaseStatus(EnvDataReleaseType.class.cast(_releaseStatus.fromXml(unmarshaller, context)));
            found = true;
            break;
        }
        case airacNumber: {
            value.setAiracNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller, context));
            found = true;
            break;
        }
      }
    }
    catch (final IllegalArgumentException e) {
      // A non-null attribute means valueOf succeeded and the exception came from reading a known
      // field, so it is rethrown unchanged.
      if (attribute != null) {
          throw e;
      }
      // not found
    }
    if (!found) {
        throw new IllegalArgumentException(
            "No attribute " + unmarshaller.getNodeName() + " in class MDR");
    }
    return found;
  }

}
