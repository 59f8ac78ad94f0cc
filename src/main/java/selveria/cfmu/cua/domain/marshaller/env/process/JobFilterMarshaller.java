/*
 * Converts a JobFilter and its single JobType filter to and from a binary stream and an XML node
 * tree. One shared instance holds the attribute marshaller, which initialise builds, so initialise
 * must run before any other method uses it. The enum value itself goes through an
 * EnumTypeMarshaller wrapped around JobTypeMarshaller. The binary form always writes the filter
 * slot. The XML form writes a filter child only when the value is non-null, and fromXml reads
 * children back one at a time through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.JobFilter;
import selveria.cfmu.cua.domain.env.process.JobType;

/**
 * Marshaller class for JobFilter.
 */
public class JobFilterMarshaller extends ClassMarshaller {

		
		/**
		 * Shared singleton; its _filter field stays null until initialise has been called on it.
		 */
		public static final JobFilterMarshaller instance = new JobFilterMarshaller(JobFilter.class,false,false);
		
		public AttributeMarshaller<Attributes> _filter;
		
		/**
		 * Constant names double as XML node names, in both toXml and attributeFromXml, so renaming
		 * a constant changes the XML format.
		 */
		public static enum Attributes {
				filter
		}

    protected  JobFilterMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
			super(type,isAbstract,isFinal);
    }
		
	 	@Override
			public void initialise() {
			super.initialise();
				
				// Built here rather than in the constructor, so marshall or unmarshall called
				// before initialise would hit a null _filter.
				_filter = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<JobType>(JobTypeMarshaller.instance));	
        }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
    
		// Class.cast throws ClassCastException for a non-JobFilter; a null o passes the cast and
		// then fails at getFilter.
		JobFilter value = JobFilter.class.cast(o);
				
    		// encode JobFilter:filter
		_filter.marshall(value.getFilter(),stream,context);
			
    }

		@Override
		public JobFilter unmarshall(BinaryUnmarshaller<?> bu, UnmarshallingContext context) {
				JobFilter result = new JobFilter();
				// Delegates to the protected overload, which fills an existing instance in place.
				unmarshall(result,bu,context);
				return result;
		}

    /**
     * Reads exactly the one slot that marshall writes; a stream holding anything but a JobType
     * there fails at the cast.
     */
    protected void unmarshall(JobFilter result, BinaryUnmarshaller<?> bu, UnmarshallingContext context) {
		
    	
		// decode JobFilter:filter
		result.setFilter((JobType)_filter.unmarshall(bu,context));
			
		}
    
    public void  toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    
		JobFilter value = JobFilter.class.cast(o);
				
    		// encode JobFilter:filter
		if (value.getFilter()!=null) {
			// A null filter produces no node, so a round trip through XML leaves the field as new
			// JobFilter() sets it.
			stream.startNode(Attributes.filter.name());
			_filter.toXml(value.getFilter(),stream,context);
			stream.endNode();
		}
    
    }

		@Override
		public JobFilter fromXml(XmlUnmarshaller from, XmlUnmarshallingContext context) {
				
        JobFilter result = new JobFilter();
				
        // decode attributes
        while (from.hasMoreChildren()) {
            // Each child is entered, decoded by attributeFromXml, then left, so child order does
            // not matter and a repeated filter node overwrites the earlier value.
            from.moveDown();

            attributeFromXml(result,from,context);

            from.moveUp();
        }
        
				return result;
		}

protected boolean attributeFromXml(JobFilter result, XmlUnmarshaller from, XmlUnmarshallingContext context) {
        
        // by default don't recognise the node
        boolean resolved = false;

        Attributes attribute = null;
        try {
            // switch on the Attributes enum which allows fast hashed look-up
            // on the node name
            attribute = Attributes.valueOf(from.getNodeName());
            switch (attribute) {
            
						case filter:
						
	                		result.setFilter((JobType)_filter.fromXml(from,context));
						
						// mark as recognised and break
						resolved = true;
						break;
						
            default: break;// no-op
            }
            
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched and the exception came from decoding the
            // value, so it is rethrown unchanged; null means valueOf rejected the name.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        // reject nodes that are not attributes of this class
        if(!resolved) {
					// Any unknown node aborts the whole decode, so the method only returns when
					// resolved is true.
					throw new IllegalArgumentException("No attribute " + from.getNodeName() + " in class JobFilter");
        }
				return resolved;
}


}
