/*
 * Reads and writes FmuStateUpdate objects in binary and XML form on top of
 * ReducedUnitStateUpdateMarshaller. Binary writing and reading and XML writing pass through
 * unchanged, so the field layout is entirely the superclass's. fromXml builds a blank
 * FmuStateUpdate and feeds it each child element through attributeFromXml, which leaves
 * recognition to the superclass and throws IllegalArgumentException when the superclass refuses an
 * element.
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
import selveria.cfmu.cua.domain.env.update.ut.FmuStateUpdate;

public class FmuStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {


  //~ Enums --------------------------------------------------------------------------------------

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
    parentUnits,
    messageRequirement,
    oldIfpzInOut,
    passMessageToUnits
  }


  //~ Fields -------------------------------------------------------------------------------------

  public static final FmuStateUpdateMarshaller instance =
    new FmuStateUpdateMarshaller(FmuStateUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected FmuStateUpdateMarshaller(
            final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    // The static instance field passes FmuStateUpdate.class with isAbstract and isFinal both
    // false.
    super(type, isAbstract, isFinal);
  }


  //~ Methods ------------------------------------------------------------------------------------

  @Override
  public void initialise() {
    // initialisation
    super.initialise();
  }

  @Override
  public void marshall(final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    // Adds nothing to the stream beyond the superclass, matching the binary unmarshall below.
    super.marshall(object, stream, context);
  }


  @Override
  public FmuStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FmuStateUpdate  value = new FmuStateUpdate();
    // Overload resolution picks the protected method taking FmuStateUpdate, which then hands the
    // object to the superclass.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(final FmuStateUpdate  value,
                            final BinaryUnmarshaller<?> stream,
                            final UnmarshallingContext context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(final Object object, 
                    final XmlMarshaller stream, 
                    final XmlMarshallingContext context) {
    super.toXml(object, stream, context);
  }


  @Override
  public FmuStateUpdate fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FmuStateUpdate  value = new FmuStateUpdate();
    // moveDown before and moveUp after each child keep iteration on this element's direct
    // children; with no children a blank FmuStateUpdate is returned.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // The return value can be ignored because attributeFromXml returns true or throws.
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml (
    final FmuStateUpdate  value, final XmlUnmarshaller stream,
    final XmlUnmarshallingContext context) {
    boolean result = false;

    // result was just initialised to false, so this branch always runs.
    if (! result) {
      result = super.attributeFromXml(value, stream,context);
    }
    if (! result) {
      // E.g. a child foo unknown to the superclass yields No attribute foo in class FmuStateUpdate
      // and aborts fromXml.
      throw
        new IllegalArgumentException(
          "No attribute " + stream.getNodeName() + " in class " + FmuStateUpdate.class.getSimpleName());
    }
    return result;
  }

}
