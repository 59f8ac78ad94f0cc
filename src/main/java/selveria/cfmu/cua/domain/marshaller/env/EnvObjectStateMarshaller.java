/*
 * Converts the period of an EnvObjectState to and from binary and XML. The value itself goes to
 * the type marshaller taken from PeriodMarshaller's shared instance. The shared instance here is
 * built as abstract, so the public unmarshall and fromXml only throw, while the protected
 * unmarshall and attributeFromXml fill an EnvObjectState the caller supplies. initialise must run
 * first, because it creates the attribute marshaller that every other method uses.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.EnvObjectState;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

/**
 *
 * Abstract Marshaller for EnvObjectState.
 *
 */
@SuppressWarnings("unused")
public class EnvObjectStateMarshaller extends ClassMarshaller<EnvObjectState> {
    
    /** The single instance of the marshaller */
    public static final EnvObjectStateMarshaller instance = new EnvObjectStateMarshaller(EnvObjectState.class, true,
            false);
    
    /**
     * period is both the enum constant and the XML node name, so attributeFromXml accepts only a
     * node named exactly period.
     */
    public static enum Attributes {
    	period
    }
    
    protected EnvObjectStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class<EnvObjectState>) type, isAbstract, isFinal);
    }
    
    /**
     * Null until initialise assigns it.
     */
    public AttributeMarshaller<Attributes> _period;
    
    @Override    
	public void initialise() {
		super.initialise();
		_period = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
	}
	
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		EnvObjectState value = EnvObjectState.class.cast(o);
        // Writes the single period field with no name or marker, and the protected unmarshall
        // reads exactly one value back.
        _period.marshall(value.getPeriod(), stream, context);
    }

    @Override
    public EnvObjectState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");    
    }
    
    protected void unmarshall(EnvObjectState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setPeriod((Period) _period.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EnvObjectState value = EnvObjectState.class.cast(o);
        // A null period writes nothing, so the XML for such a state has no child node, and reading
        // it back leaves the period unset.
        if (value.getPeriod() != null) {
        	stream.startNode(Attributes.period.name());
            _period.toXml(value.getPeriod(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EnvObjectState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");    
    }
    
    /**
     * Any node name other than period makes valueOf throw. The catch swallows that exception
     * because attribute is still null, and the check below reports the name. An exception from the
     * nested period fromXml is rethrown as is.
     */
    protected boolean attributeFromXml(EnvObjectState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
          attribute = Attributes.valueOf(stream.getNodeName());
          switch(attribute) {
            case period: {
                value.setPeriod((Period) _period.fromXml(stream, context));
                result = true;
                break;
            }
          }
        }
        catch(IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnvObjectState");
        }
        
        return result;        
     }
}
