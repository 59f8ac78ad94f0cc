/*
 * Converts RepositoryId constants to and from two forms. The binary form writes a constant's
 * ordinal as one int, and the XML form writes its name as the node's text value. The private
 * constructor leaves the shared instance as the only object of this class.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.RepositoryId;

/**
 * Marshaller for RepositoryId.
 */
public final class RepositoryIdMarshaller extends EnumMarshaller
{
  /**
   * The one and only one allowed RepositoryIdMarshaller instance
   */
  public final static RepositoryIdMarshaller instance = new RepositoryIdMarshaller();

  private RepositoryIdMarshaller()
  {
    super( RepositoryId.class );
  }

  @Override
  public RepositoryId[] createArray( int length )
  {
    return new RepositoryId[length];
  }

  @Override
  public void marshallValue( Object value, BinaryMarshaller<?> stream, MarshallingContext context )
  {
    // The ordinal is the constant's position in declaration order, so adding or reordering
    // constants changes which constant an already written number stands for.
    stream.writeInt( RepositoryId.class.cast( value ).ordinal() );
  }

  @Override
  public RepositoryId unmarshallValue( BinaryUnmarshaller<?> stream, UnmarshallingContext context )
  {
    // For example, a stored 1 yields the second declared constant; any int below 0 or not less
    // than values().length throws ArrayIndexOutOfBoundsException.
    return RepositoryId.values()[stream.readInt()];
  }

  @Override
  public void toXml( Object value, XmlMarshaller stream, XmlMarshallingContext context )
  {
    stream.setValue( RepositoryId.class.cast( value ).name() );
  }

  @Override
  public RepositoryId fromXml( XmlUnmarshaller stream, XmlUnmarshallingContext context )
  {
    // valueOf needs the exact, case-sensitive constant name and throws IllegalArgumentException
    // for any other text.
    return RepositoryId.valueOf( stream.getValue() );
  }
}
