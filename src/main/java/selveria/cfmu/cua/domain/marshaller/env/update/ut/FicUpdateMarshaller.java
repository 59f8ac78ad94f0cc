/*
 * Reads and writes FicUpdate objects in binary and XML form, relying entirely on its
 * NonCoUnitUpdateMarshaller superclass for the fields. Binary writing and reading and XML writing
 * are pure delegations, so what marshall writes the binary unmarshall reads back through the same
 * superclass logic. XML reading starts from a new FicUpdate and gives each child element to
 * attributeFromXml, which accepts only what the superclass accepts.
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
import selveria.cfmu.cua.domain.env.update.ut.FicUpdate;

public class FicUpdateMarshaller extends NonCoUnitUpdateMarshaller {


  //~ Enums --------------------------------------------------------------------------------------

  public enum Attributes {
    uuid,
    uid,
    bid,
    states
  }


  //~ Fields -------------------------------------------------------------------------------------

  public static final FicUpdateMarshaller instance = new FicUpdateMarshaller(FicUpdate.class, false, false);


  //~ Constructors -------------------------------------------------------------------------------

  protected FicUpdateMarshaller(
            final Class<?> type, final boolean isAbstract, final boolean isFinal) {
    // Receives FicUpdate.class with isAbstract and isFinal false when the static instance field is
    // built.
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
    super.marshall(object, stream, context);
  }


  @Override
  public FicUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
    final FicUpdate  value = new FicUpdate();
    // Binds to the protected overload taking FicUpdate, so a subclass that overrides that overload
    // is used here too.
    unmarshall(value, stream, context);
    
    return value;
  }

  protected void unmarshall(final FicUpdate value,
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
  public FicUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    final FicUpdate  value = new FicUpdate();
    // moveDown and moveUp bracket each child so the loop stays on this element's children; an
    // element without children gives an empty FicUpdate.
    while (stream.hasMoreChildren()) {
      stream.moveDown();
      this.attributeFromXml(value,stream,context);
      stream.moveUp();
    }
    
    return value;
  }

  protected boolean attributeFromXml(final FicUpdate         value,
                                     final XmlUnmarshaller         stream,
                                     final XmlUnmarshallingContext context
  ) {
    boolean result = false;

    // Always taken, as no element name is handled in this class first.
    if (! result) {
      result = super.attributeFromXml(value, stream,context);
    }
    if (! result) {
      // Any element the superclass rejects aborts fromXml, e.g. child foo gives No attribute foo
      // in class FicUpdate; a normal return is thus always true.
      throw 
        new IllegalArgumentException(
          "No attribute " + stream.getNodeName() + 
          " in class " + FicUpdate.class.getSimpleName());
    }
    return result;
  }

}
