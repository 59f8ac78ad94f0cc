/*
 * Reads and writes FmpStateUpdate objects in binary and XML form, built on
 * ReducedUnitStateUpdateMarshaller. Both output paths and the binary input path delegate to the
 * superclass without adding fields, which keeps this type's formats identical to the superclass's.
 * XML input creates one FmpStateUpdate and reads each child element into it via attributeFromXml,
 * which defers to the superclass and throws IllegalArgumentException for element names it rejects.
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
import selveria.cfmu.cua.domain.env.update.ut.FmpStateUpdate;

public class FmpStateUpdateMarshaller extends ReducedUnitStateUpdateMarshaller {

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

  public static final FmpStateUpdateMarshaller instance =
     new FmpStateUpdateMarshaller(FmpStateUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected FmpStateUpdateMarshaller(
            final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    // Called by the shared instance field with FmpStateUpdate.class and isAbstract and isFinal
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
  public void marshall(final Object object, final BinaryMarshaller<?> stream,  final MarshallingContext context) {
    // Writes only what the superclass writes, so the binary unmarshall below needs no extra reads.
    super.marshall(object, stream, context);
  }


  @Override
  public FmpStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FmpStateUpdate  value = new FmpStateUpdate();
    // Goes to the protected overload taking FmpStateUpdate, the most specific match, which lets
    // the superclass populate the new object.
    unmarshall(value, stream, context);
    
    return value;
  }

  protected void unmarshall(final FmpStateUpdate  value,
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
  public FmpStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FmpStateUpdate  value = new FmpStateUpdate();
    // Entering each child before attributeFromXml and leaving it after keeps the loop on this
    // element's direct children; if there are none, the new object comes back untouched.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    
    return value;
  }

  protected boolean attributeFromXml(final FmpStateUpdate  value, 
                                     final XmlUnmarshaller stream,
                                     final XmlUnmarshallingContext context)
  {
    boolean result = false;

    // Always true at this point since result starts false, so every element is sent to the
    // superclass.
    if (! result) {
      result = super.attributeFromXml(value, stream,context);
    }
    
    if (! result) {
      // E.g. an unknown child foo ends the read with No attribute foo in class FmpStateUpdate; any
      // value returned is therefore true.
      throw
       new IllegalArgumentException(
         "No attribute " + stream.getNodeName() 
        + " in class " + FmpStateUpdate.class.getSimpleName());
    }
    
    return result;
  }

}
