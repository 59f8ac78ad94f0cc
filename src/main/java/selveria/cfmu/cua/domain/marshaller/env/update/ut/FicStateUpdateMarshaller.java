/*
 * Reads and writes FicStateUpdate objects in binary and XML form through its
 * ReducedUnitStateUpdateMarshaller superclass. Binary marshall and unmarshall and XML writing
 * delegate straight up, so the binary and XML layouts are the superclass's. For XML input, fromXml
 * creates an empty FicStateUpdate and walks its child elements one by one, and attributeFromXml
 * hands each element to the superclass, throwing IllegalArgumentException for any element the
 * superclass does not take.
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
import selveria.cfmu.cua.domain.env.update.ut.FicStateUpdate;

public class FicStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {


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

  public static final FicStateUpdateMarshaller instance =
       new FicStateUpdateMarshaller(FicStateUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected FicStateUpdateMarshaller(
       final Class<?> type,
       final boolean  isAbstract,
       final boolean  isFinal) {
    // Used by the shared instance field with FicStateUpdate.class and both flags false; being
    // protected, it stays open to subclasses.
    super(type, isAbstract, isFinal);
  }


  //~ Methods ------------------------------------------------------------------------------------

  @Override
  public void initialise() {
    // initialisation
    super.initialise();
  }

  @Override
  public void marshall(
        final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context) {
    super.marshall(object, stream, context);
  }


  @Override
  public FicStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FicStateUpdate  value = new FicStateUpdate();
    // Calls the protected overload, whose FicStateUpdate parameter makes it the most specific
    // match, and that passes the object to the superclass to fill.
    unmarshall(value, stream, context);
    return value;
  }

  protected void unmarshall(
      final FicStateUpdate      value,
      final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext  context) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(
         final Object object, 
         final XmlMarshaller stream,
         final XmlMarshallingContext context) {
    super.toXml(object, stream, context);
  }


  @Override
  public FicStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FicStateUpdate  value = new FicStateUpdate();
    // Stepping down before and up after each child keeps the loop iterating over this element's
    // direct children; with none the object is returned unfilled.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      // The result is ignored because attributeFromXml returns true or throws.
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    return value;
  }

  protected boolean attributeFromXml(
      final FicStateUpdate             value,
      final XmlUnmarshaller             stream,
      final XmlUnmarshallingContext     context
  ) {
    boolean result = false;

    // result was just set to false, so the superclass is always consulted.
    if (! result) {
      result = super.attributeFromXml(value, stream,context);
    }
    if (! result) {
      // A child named foo, unknown to the superclass, stops the whole read with No attribute foo
      // in class FicStateUpdate.
      throw
        new IllegalArgumentException(
          "No attribute " + stream.getNodeName() + " in class " + FicStateUpdate.class.getSimpleName());
    }
    return result;
  }

}
