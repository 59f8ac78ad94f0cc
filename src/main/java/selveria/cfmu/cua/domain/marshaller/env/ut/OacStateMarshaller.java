package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.OacState;

/**
 * Custom marshaller for class selveria.cfmu.cua.domain.env.ut.OacState
 */
public class OacStateMarshaller extends ReducedUnitStateMarshaller {

  // Singleton instance
  public static final OacStateMarshaller instance = new OacStateMarshaller(OacState.class, false, false);

  // List of XML tag names for state
  public enum Attributes {

    period,
    name,
    note,
    country,

    addresses,
    aerodromeUnits,
    airspaceUnits,
    relatedRoutes,
    ifpsErrorGroup,
    delegatedAirspaces,

    childUnits,
    getMessageFromUnits,
    messageRequirement,
    oldIfpzInOut,
    parentUnits,
    passMessageToUnits

  }


  /**
   * Constructor with access modifiers and type information.
   *
   * @param type       the exact object type handled by the marshaller
   * @param isAbstract flag indicating type is abstract
   * @param isFinal    flag indicating type is final
   */
  protected OacStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {

    // The singleton is concrete and not final, so unmarshall and fromXml here create the OacState
    // themselves.
    super(type, isAbstract, isFinal);
  }

  /**
   * Initialisation method.
   */
  @SuppressWarnings({"unchecked"})
  public void initialise() {

    // OacState adds no fields of its own, so only the superclass attribute marshallers are
    // created.
    super.initialise();

  }

  /**
   * Serialisation method for binary storage.
   *
   * @param o       the object to be serialised. Can be a type or a sub-type.
   * @param stream  the binary stream to be used for
   *                marshalling this object
   * @param context the context for this marshalling
   */
  public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

    // Nothing is written after the superclass fields, so an OacState has exactly its superclass
    // binary layout.
    super.marshall(o, stream, context);


  }

  /**
   * Un-serialisation method for binary storage. Returns a new object of the type
   * handled by the marshaller.
   *
   * @param stream  the binary un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   * @return the newly created object
   */
  public OacState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    // This class supplies the instance that the abstract state marshallers above it cannot create.
    OacState value = new OacState();

    // Resolves to the protected OacState overload, which reads the fields through the superclass
    // chain in the order marshall wrote them.
    unmarshall(value, stream, context);

    return value;

  }

  /**
   * Un-serialisation method for binary storage. Completes the values of an already instantiated
   * object from the type handled by the marshaller.
   *
   * @param value   the object to be completed with unmarshalled data
   * @param stream  the binary un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   */
  @SuppressWarnings({"unchecked"})
  protected void unmarshall(OacState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

    super.unmarshall(value, stream, context);


  }

  /**
   * Serialisation method for XML persistence.
   *
   * @param o       the object to be serialised. Can be a type or a sub-type.
   * @param stream  the XML marshaller to be used for marshalling
   *                this object
   * @param context the context for this marshalling
   */
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

    super.toXml(o, stream, context);


  }

  /**
   * Un-serialisation method for XML persistence. Returns a new object of the type
   * handled by the marshaller.
   *
   * @param stream  the XML un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   * @return the newly created object
   */
  public OacState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    OacState value = new OacState();

    // Each child is entered with moveDown and left with moveUp, so the next hasMoreChildren call
    // looks at the following sibling.
    while (stream.hasMoreChildren()) {
      stream.moveDown();

      // Throws for an unrecognised tag, so a single unknown child fails the whole read.
      attributeFromXml(value, stream, context);

      stream.moveUp();
    }

    return value;
  }

  /**
   * Un-serialisation method for XML persistence. Completes the value of the fields of
   * an already instantiated object from the type handled by the marshaller.
   *
   * @param value   the object to be completed with unmarshalled data
   * @param stream  the XML un-marshaller to be used for un-marshalling
   * @param context the context for this un-marshalling
   * @return true if the current child node as been processed, false otherwise
   * @throws IllegalArgumentException is the current child node cannot be processed by the marshaller
   */
  @SuppressWarnings({"unchecked"})
  protected boolean attributeFromXml(OacState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

    boolean result = false;

    // result is always false at this point, so every node, including all the tags in Attributes,
    // is handled by the superclass.
    if (!result) {
      result = super.attributeFromXml(value, stream, context);
    }

    // Reached only if the superclass returns false instead of throwing. The message then names
    // OacState.
    if (!result)
      throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OacState");

    return result;
  }
}
