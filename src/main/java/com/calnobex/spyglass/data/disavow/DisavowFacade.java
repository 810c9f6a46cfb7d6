package com.calnobex.spyglass.data.disavow;

// The disavowing of a project's backlinks
public interface DisavowFacade {
}
