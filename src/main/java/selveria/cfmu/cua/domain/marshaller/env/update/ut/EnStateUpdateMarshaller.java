/*
 * Reads and writes EnStateUpdate objects in binary and XML form on top of the reduced-unit state
 * update superclass. Binary writing, binary reading and XML writing all pass straight to the
 * superclass, so this type adds no fields to either format. XML reading builds a fresh object and
 * hands each child element to attributeFromXml, which fails with IllegalArgumentException on any
 * name the superclass does not accept.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.EnStateUpdate;

public class EnStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {


  //~ Enums --------------------------------------------------------------------------------------

  public enum Attributes {
    /**
     * Names checked against each child element in attributeFromXml; a matching name still falls to
     * the default branch and is passed on to the superclass.
     */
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
    parentUnits,
    messageRequirement,
    oldIfpzInOut,
    passMessageToUnits
  }


  //~ Fields -------------------------------------------------------------------------------------

  public static final EnStateUpdateMarshaller instance =
      new EnStateUpdateMarshaller(EnStateUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected EnStateUpdateMarshaller(
      final Class<?> type,
      final boolean isAbstract,
      final boolean isFinal) {
    super(type, isAbstract, isFinal);
  }


  //~ Methods ------------------------------------------------------------------------------------

  @Override
  public void initialise() {
    // initialisation
    super.initialise();
  }

  @Override
  public void marshall(final Object object, final BinaryMarshaller<?> stream,
                final MarshallingContext context) {
    super.marshall(object, stream, context);
  }


  @Override
  public EnStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final EnStateUpdate  value = new EnStateUpdate();
    // Resolves to the protected overload below, as EnStateUpdate is the most specific parameter
    // type.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
      final EnStateUpdate  value,
      final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(final Object object, final XmlMarshaller stream,
                    final XmlMarshallingContext context) {
    super.toXml(object, stream, context);
  }


  @Override
  public EnStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final EnStateUpdate  value = new EnStateUpdate();
    // Pairing moveDown with moveUp keeps the loop at this element's level; an element with no
    // children yields an empty EnStateUpdate.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // The boolean is ignored because attributeFromXml either returns true or throws.
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
    final EnStateUpdate  value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
    boolean result = false;
    try {
      // A name outside the enum, say foo, makes valueOf throw IllegalArgumentException, which is
      // caught so the superclass still gets a try.
      Attributes attribute = Attributes.valueOf(stream.getNodeName());

      // With only a default branch, result stays false and every element goes on to the
      // superclass.
      switch (attribute) {
        default:
          // nothing to do
          break;
      }
    } catch (IllegalArgumentException e) {
      // attribute not recognized going deeper to super
    }

    if (! result) {
      result = super.attributeFromXml(value, stream,context);
    }
    if (! result) {
      // Any return is therefore true; for a child foo the message reads No attribute foo in class
      // EnStateUpdate.
      throw new IllegalArgumentException("No attribute "+ stream.getNodeName() + " in class " + EnStateUpdate.class.getSimpleName());
    }
    return result;
  }

}
