/*
 * Reads and writes FmuUpdate objects in binary and XML form via NonCoUnitUpdateMarshaller. Binary
 * marshalling, binary unmarshalling and XML writing are direct delegations, so both binary
 * directions rest on the superclass alone. XML reading makes a new FmuUpdate and gives each child
 * element to attributeFromXml, which accepts an element only if the superclass does and otherwise
 * throws IllegalArgumentException.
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
import selveria.cfmu.cua.domain.env.update.ut.FmuUpdate;

public class FmuUpdateMarshaller extends NonCoUnitUpdateMarshaller {


  //~ Enums --------------------------------------------------------------------------------------

  public enum Attributes {
    uuid,
    uid,
    bid,
    states
  }


  //~ Fields -------------------------------------------------------------------------------------

  public static final FmuUpdateMarshaller instance =
    new FmuUpdateMarshaller(FmuUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected FmuUpdateMarshaller(
    final Class<?> type, final boolean  isAbstract, final boolean isFinal
  ) {
    // The static instance field supplies FmuUpdate.class and false for both isAbstract and
    // isFinal.
    super(type, isAbstract, isFinal);
  }


  //~ Methods ------------------------------------------------------------------------------------

  @Override
  public void initialise() {
    // Adds no set-up of its own; any preparation is the superclass's.
    super.initialise();
  }

  @Override
  public void marshall(
    final Object object, final BinaryMarshaller<?> stream, final MarshallingContext context
  ) {
    super.marshall(object, stream, context);
  }


  @Override
  public FmuUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FmuUpdate  value = new FmuUpdate();
    
    // Routes to the protected FmuUpdate overload, so an override of that overload also applies to
    // this entry point.
    unmarshall(value, stream, context);
    
    return value;
  }

  protected void unmarshall(
      final FmuUpdate  value, 
      final BinaryUnmarshaller<?> stream, 
      final UnmarshallingContext context
  ) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(
    final Object object, final XmlMarshaller stream, final XmlMarshallingContext context
  ) {
    super.toXml(object, stream, context);
  }


  @Override
  public FmuUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FmuUpdate  value = new FmuUpdate();
    
    // Every moveDown is matched by a moveUp, keeping hasMoreChildren on this element's level;
    // without children an empty FmuUpdate is returned.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    
    return value;
  }

  protected boolean attributeFromXml(
    final FmuUpdate  value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context
  ) {
    boolean result = false;

    // Always entered, as nothing is matched in this class first.
    if (! result) {
      result = super.attributeFromXml(value, stream,context);
    }
    
    if (! result) {
      // A child foo the superclass rejects gives No attribute foo in class FmuUpdate, so a normal
      // return is always true.
      throw
        new IllegalArgumentException(
          "No attribute " + stream.getNodeName() + " in class " + FmuUpdate.class.getSimpleName());
    }
    
    return result;
  }

}
