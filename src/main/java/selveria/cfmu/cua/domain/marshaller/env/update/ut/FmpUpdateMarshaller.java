/*
 * Reads and writes FmpUpdate objects in binary and XML form using NonCoUnitUpdateMarshaller.
 * Binary writing, binary reading and XML writing defer entirely to the superclass, so the two
 * binary paths stay symmetric without code here. XML reading creates an FmpUpdate and passes each
 * child element to attributeFromXml, which relies on the superclass to recognise it and throws
 * IllegalArgumentException otherwise.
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
import selveria.cfmu.cua.domain.env.update.ut.FmpUpdate;

public class FmpUpdateMarshaller extends NonCoUnitUpdateMarshaller {


  //~ Enums --------------------------------------------------------------------------------------

  public enum Attributes {
    uuid,
    uid,
    bid,
    states
  }


  //~ Fields -------------------------------------------------------------------------------------

  public static final FmpUpdateMarshaller instance = new FmpUpdateMarshaller(FmpUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected FmpUpdateMarshaller(
    final Class<?> type, 
    final boolean isAbstract, 
    final boolean isFinal) {
    // Built once by the static instance field with FmpUpdate.class and both flags false.
    super(type, isAbstract, isFinal);
  }


  //~ Methods ------------------------------------------------------------------------------------

  @Override
  public void initialise() {
    // initialisation
    super.initialise();
  }

  @Override
  public void marshall(final Object object, final BinaryMarshaller<?> stream,final MarshallingContext context) {
    super.marshall(object, stream, context);
  }


  @Override
  public FmpUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FmpUpdate  value = new FmpUpdate();
    
    // Dispatches to the protected FmpUpdate overload, which a subclass can override to read more
    // fields.
    unmarshall(value, stream, context);
    
    return value;
  }

  protected void unmarshall(
      final FmpUpdate  value,
      final BinaryUnmarshaller<?> stream,
      final UnmarshallingContext context
  ) {
    super.unmarshall(value, stream, context);
  }

  @Override
  public void toXml(final Object object, 
                    final XmlMarshaller stream,
                    final XmlMarshallingContext context) {
    super.toXml(object, stream, context);
  }

  @Override
  public FmpUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FmpUpdate  value = new FmpUpdate();
    
    // Each child is entered, read and left, so hasMoreChildren keeps checking this element's
    // level; no children means an empty FmpUpdate.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    
    return value;
  }

  protected boolean attributeFromXml(
    final FmpUpdate  value, 
    final XmlUnmarshaller stream, 
    final XmlUnmarshallingContext context
  ) {
    boolean result = false;

    // No local handling precedes this, so the superclass always decides.
    if (!result) {
      result = super.attributeFromXml(value, stream,context);
    }
    
    if (!result) {
      // For an unrecognised child foo the message is No attribute foo in class FmpUpdate; returns
      // are always true.
      throw new IllegalArgumentException(
        "No attribute "+ stream.getNodeName() + " in class " + FmpUpdate.class.getSimpleName());
    }
    
    return result;
  }

}
