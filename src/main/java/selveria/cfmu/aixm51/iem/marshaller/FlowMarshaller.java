/*
 * Marshals Flow objects by delegating every step to FeatureMarshaller, adding no properties of its
 * own. The binary and XML writers call the superclass directly. Both readers create a Flow first
 * and let the superclass fill it, so a Flow's binary and XML forms are exactly what the superclass
 * reads and writes.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Flow;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class FlowMarshaller
    extends FeatureMarshaller {

  public static final FlowMarshaller instance = new FlowMarshaller ( Flow.class, false, false );

  protected FlowMarshaller ( Class <?> type, boolean isAbstract, boolean isFinal ) {
    super ( type, isAbstract, isFinal );
  }

  @Override
  public void initialise() {
    super . initialise ();
  }

  @Override
  public void marshall ( final Object o, final BinaryMarshaller <?> stream, final MarshallingContext context ) {
    super . marshall ( o, stream, context );
  }

  @Override
  public Flow unmarshall ( final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    // The object is created here as a Flow and then filled by the superclass, so the result has
    // the concrete type even though the fields are read by FeatureMarshaller.
    final Flow value = new Flow ();
    unmarshall ( value, stream, context );
    return value;
  }

  protected void unmarshall ( final Flow value, final BinaryUnmarshaller <?> stream, final UnmarshallingContext context ) {
    super . unmarshall ( value, stream, context );
  }

  @Override
  public void toXml ( final Object o, final XmlMarshaller stream, final XmlMarshallingContext context ) {
    super . toXml ( o, stream, context );
  }

  @Override
  public Flow fromXml ( final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    final Flow value = new Flow ();
    while ( stream . hasMoreChildren () ) {
      stream . moveDown ();
      attributeFromXml ( value, stream, context );
      stream . moveUp ();
    }
    return value;
  }

  protected boolean attributeFromXml ( final Flow value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context ) {
    boolean result = false;
    // result always starts false, so every child goes to the superclass. A false return from it
    // becomes the No attribute error naming class Flow.
    if ( ! result ) {
      result = super . attributeFromXml ( value, stream, context );
    }

    if ( ! result ) {
      throw new IllegalArgumentException ( "No attribute " + stream . getNodeName () + " in class Flow" );
    }
    return result;
  }

  public enum Attributes {
    gmlIdentifier,
    gmlId,
    lifeTime,
    timeSlices,
  }
}
